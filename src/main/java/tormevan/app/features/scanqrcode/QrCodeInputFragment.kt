/*
 * Shows a dialog with a text field for typing a QR code by hand. On submit it stores the text
 * under KEY_QR_CODE in the previous back stack entry's saved state, then dismisses. The field is
 * cleared on creation and on every resume, and typed input is upper-cased. A blur transition runs
 * once the root layout is laid out.
 */
package tormevan.app.features.scanqrcode

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import app.maxmotion.gourban.app.R
import ct.QrCodeInputFragmentBinding
import dv.BaseDialogFragment
import et.transitionToShowBlur
import et.viewBinding
import t5.findNavController

class QrCodeInputFragment : BaseDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.qr_code_input_fragment, container, false)

    private val binding by viewBinding(QrCodeInputFragmentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so that the style applies to it.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        binding.close.setOnClickListener { dismiss() }

        with(binding.qrCodeInput) {
            setText("")
            // Go, Done or an Enter key press submits the current text, even an empty one.
            // Returning true consumes the action; false leaves other keys to default handling.
            setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE
                    || event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
                ) {
                    this@QrCodeInputFragment.findNavController().previousBackStackEntry?.savedStateHandle
                        ?.set("KEY_QR_CODE", text.toString())
                    dismiss()
                    true
                } else {
                    false
                }
            }
            requestFocus()
            // AllCaps only affects text entered after this point.
            filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        }

        val rootLayout = binding.root
        // The blur transition runs right away if the root is already laid out, otherwise once on
        // its first layout change.
        if (rootLayout.isLaidOut && !rootLayout.isLayoutRequested) {
            transitionToShowBlur(this@QrCodeInputFragment)
        } else {
            rootLayout.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        transitionToShowBlur(this@QrCodeInputFragment)
                    }
                }
            )
        }
    }

    override fun onResume() {
        binding.qrCodeInput.setText("")
        super.onResume()
    }
}
