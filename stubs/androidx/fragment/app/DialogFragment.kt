// Stand-in for AndroidX DialogFragment: a fragment whose view is shown in a Dialog while the fragment is started.
package androidx.fragment.app

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

open class DialogFragment : Fragment, DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    constructor() : super()

    /** A dialog whose view is inflated from [contentLayoutId], as Fragment(int) does. */
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    var dialog: Dialog? = null
        private set
    private var cancelable = true

    /** Whether back and an outside touch close the dialog; a subclass may answer for itself, as AndroidX lets it. */
    open fun isCancelable(): Boolean = cancelable

    open fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
        dialog?.setCancelable(cancelable)
    }
    private var dismissed = false

    /** Set by a NavHostFragment showing this dialog: dismissing pops its back stack entry instead. */
    internal var onDismissRequest: (() -> Unit)? = null

    private var themeRes = 0

    /** The theme of the dialog; STYLE_* values other than the theme are not used here. */
    fun setStyle(style: Int, theme: Int) { themeRes = theme }

    open fun getTheme(): Int = themeRes

    open fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext(), getTheme())

    fun requireDialog(): Dialog = dialog ?: throw IllegalStateException("DialogFragment $this does not have a Dialog.")

    open fun show(manager: FragmentManager, tag: String?) {
        dismissed = false
        manager.beginTransaction().add(this, tag).commit()
    }

    open fun dismiss() {
        if (dismissed) return
        dismissed = true
        dialog?.dismiss()
        val request = onDismissRequest
        if (request != null) request() else if (isAdded) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    /**
     * Same as dismiss here, whereas AndroidX commits the removal allowing state loss only in this
     * one.
     */
    fun dismissAllowingStateLoss() = dismiss()

    companion object {
        const val STYLE_NORMAL = 0
        const val STYLE_NO_TITLE = 1
        const val STYLE_NO_FRAME = 2
        const val STYLE_NO_INPUT = 3
    }

    override fun onCancel(dialog: DialogInterface) {}

    override fun onDismiss(dialog: DialogInterface) {
        // A dialog closed by the user (back, outside touch) takes the fragment with it.
        if (!dismissed && this.dialog === dialog) dismiss()
    }

    /**
     * The dialog is made only after the fragment's view, and that view becomes its content,
     * whereas AndroidX makes the dialog earlier, when the fragment's layout inflater is requested.
     */
    override fun onViewMade(view: View) {
        val d = onCreateDialog(null)
        dialog = d
        d.setContentView(view)
        d.setCancelable(isCancelable())
        d.setOnCancelListener(this)
        d.setOnDismissListener(this)
    }

    override fun onStart() {
        super.onStart()
        dialog?.show()
    }

    override fun onStop() {
        super.onStop()
        dialog?.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.let {
            dialog = null
            it.setOnDismissListener(null)
            it.dismiss()
        }
    }
}
