/*
 * Drives a six-field SMS confirmation code screen: each field holds one character, and a chained
 * CodeTextWatcher moves focus forward and switches the submit button between active and inactive
 * looks depending on whether the joined code has six characters. Fields two to six also get a key
 * listener built from the current and the previous field. A clipboard listener is added in
 * onViewCreated and removed in onDestroyView, and codes from the view model's smsCode flow are
 * written into the fields by fillCode. Submitting sends the joined code to the view model, then
 * either attaches the phone or flags the previous back stack entry and pops back.
 */
package tormevan.app.features.phoneconfirmation

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import common.TextTemplates
import common.popBackStack
import common.showKeyboard
import extensions.viewBinding
import confirmation.ClipboardCodeListener
import confirmation.FirstCodeFieldTextWatcher
import confirmation.PhoneConfirmationBaseFragment
import confirmation.PreviousFieldKeyListener
import databinding.PhoneConfirmationFragmentBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import ui.setupStatusBar

class PhoneConfirmationFragment : PhoneConfirmationBaseFragment() {

    override val layoutId: Int = R.layout.phone_confirmation_fragment

    /**
     * Scoped to this fragment by viewModels(), so it survives view recreation and holds the state
     * read by updateTexts and submitCode.
     */
    override val viewModel: PhoneConfirmationViewModel by viewModels()

    private val binding: PhoneConfirmationFragmentBinding by viewBinding(
        PhoneConfirmationFragmentBinding::bind
    )

    /**
     * The "+" is stripped from the country code before formatting, so "+49" and "1234567" are
     * passed as "49" and "1234567" into the info template.
     */
    override fun updateTexts() {
        with(binding) {
            toolbar.title.text = LocalizedStrings.translate("confirmation.title")
            submitTextView.setText(LocalizedStrings.translate("confirmation.button"))

            enterPromo.text = TextTemplates.format(
                LocalizedStrings.translate("confirmation.info.title"),
                viewModel.state.countryCode.replace("+", "", false),
                viewModel.state.phoneNumber
            )
        }
    }

    /**
     * Set in onCreate, which runs before onViewCreated and onDestroyView, so both can use it
     * without a null check.
     */
    lateinit var clipboardManager: ClipboardManager
    /**
     * One instance per fragment, so the same object added in onViewCreated is the one removed in
     * onDestroyView; a fresh instance there would leave the registered one attached.
     */
    private val clipChangedListener = ClipboardCodeListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        clipboardManager = requireActivity().getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
    }

    /**
     * Removed before super so clipboard callbacks stop with the view; onViewCreated adds it again
     * if the view is recreated.
     */
    override fun onDestroyView() {
        clipboardManager.removePrimaryClipChangedListener(clipChangedListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBackNavigationBehaviour(binding.navigationBarGuideline)

        with(binding) {
            setupStatusBar(toolbar)
            // Resending both asks the view model for a new code and restarts the countdown shown
            // on this same button.
            resend.setOnClickListener {
                viewModel.resendCode(viewLifecycleOwner.lifecycleScope)
                startResendTimer()
            }
            submit.setOnClickListener { submitCode() }

            // The first field has no previous field, so it gets no key listener, but it carries an
            // extra FirstCodeFieldTextWatcher next to the CodeTextWatcher.
            code1.bindFocusListener()
            code1.linkCodeField(code2)
            code1.addTextChangedListener(FirstCodeFieldTextWatcher())

            code2.bindFocusListener()
            code2.setOnKeyListener(PreviousFieldKeyListener(code2, code1))
            code2.linkCodeField(code3)

            code3.bindFocusListener()
            code3.setOnKeyListener(PreviousFieldKeyListener(code3, code2))
            code3.linkCodeField(code4)

            code4.bindFocusListener()
            code4.setOnKeyListener(PreviousFieldKeyListener(code4, code3))
            code4.linkCodeField(code5)

            code5.bindFocusListener()
            code5.setOnKeyListener(PreviousFieldKeyListener(code5, code4))
            code5.linkCodeField(code6)

            code6.bindFocusListener()
            code6.setOnKeyListener(PreviousFieldKeyListener(code6, code5))
            // the last field has no next one, so it stays focused
            code6.linkCodeField(code6)
        }

        // The countdown starts on every view creation, not only after a resend.
        startResendTimer()
        clipboardManager.addPrimaryClipChangedListener(clipChangedListener)

        val firstInput = binding.code1
        // Focus and keyboard wait until the field is laid out, since showing the keyboard for an
        // unattached field can be ignored.
        firstInput.doOnLayout {
            it.requestFocus()
            showKeyboard()
        }

        // Collecting in the view lifecycle scope cancels collection when the view is destroyed, so
        // fillCode never touches a released binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.smsCode.collect { code -> fillCode(code) }
        }
    }

    private fun EditText.linkCodeField(next: EditText) {
        addTextChangedListener(CodeTextWatcher(this, next))
    }

    /**
     * Selecting all text on focus makes the next typed character replace the existing one instead
     * of appending a second.
     */
    private fun EditText.bindFocusListener() {
        setOnFocusChangeListener { _, hasFocus ->
            background = if (hasFocus) {
                selectAll()
                ContextCompat.getDrawable(context, R.drawable.box_input_active)
            } else {
                ContextCompat.getDrawable(context, R.drawable.box_input_inactive)
            }
        }
    }

    /**
     * Joins the six fields in order; CodeTextWatcher compares this length with 6 to pick the
     * button look.
     */
    private fun getCode(): String =
        with(binding) {
            "" +
                code1.text +
                code2.text +
                code3.text +
                code4.text +
                code5.text +
                code6.text
        }

    /**
     * Needs at least six characters, as fewer throws an index error and extra ones are ignored;
     * for "123456" each field gets one digit, each setText fires that field's CodeTextWatcher, and
     * code6 ends focused with the cursor after its digit.
     */
    fun fillCode(code: String) {
        with(binding) {
            code1.setText("${code[0]}")
            code2.setText("${code[1]}")
            code3.setText("${code[2]}")
            code4.setText("${code[3]}")
            code5.setText("${code[4]}")

            code6.setText("${code[5]}")
            code6.requestFocus()
            code6.text?.let { code6.setSelection(it.length) }
        }
    }

    /**
     * onTick truncates to whole seconds, so 59999 ms shows 59, and greys the button; onFinish
     * restores the label and the theme's active_text_hex_color.
     */
    private fun startResendTimer() {
        viewModel.startResendTimer(
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            onTick = { millis ->
                val secondsLeft = TimeUnit.MILLISECONDS.toSeconds(millis)
                binding.resend.text = TextTemplates.format(
                    LocalizedStrings.translate("confirmation.resend.left.title"),
                    "$secondsLeft"
                )
                binding.resend.setTextColor(Color.parseColor("#A7A7A7"))
            },
            onFinish = {
                binding.resend.text = LocalizedStrings.translate("confirmation.resend.title")
                val value = TypedValue()
                activity?.theme?.resolveAttribute(R.attr.active_text_hex_color, value, true)
                binding.resend.setTextColor(value.data)
            }
        )
    }

    private fun submitCode() {
        // The keyboard is hidden before the request so the loading state is not covered.
        ViewCompat.getWindowInsetsController(requireView())?.hide(WindowInsetsCompat.Type.ime())

        with(binding) {
            // onSubmitStarted clears the label and shows the animation; KeyPath("**") matches
            // every layer, tinting all of it with the label's current text color.
            viewModel.submitCode(
                coroutineScope = viewLifecycleOwner.lifecycleScope,
                onSubmitStarted = {
                    submitTextView.text = ""
                    lottie.playAnimation()
                    lottie.visibility = View.VISIBLE
                    lottie.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                        PorterDuffColorFilter(submitTextView.currentTextColor, PorterDuff.Mode.SRC_ATOP)
                    }
                },
                code = getCode(),
                onCodeVerified = {
                    if (viewModel.state.shouldAttachPhone) {
                        // Attaching is a second request; the screen closes only when it succeeds,
                        // and a failure restores the button so the user can retry.
                        viewModel.attachPhone(
                            coroutineScope = viewLifecycleOwner.lifecycleScope,
                            onAttached = { popBackStack() },
                            onAttachFailed = { resetSubmitButton() }
                        )
                    } else {
                        // Hands the result back through the previous entry's saved state; with no
                        // previous entry nothing is stored, but the screen still pops.
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "KEY_PHONE_NUMBER_VERIFIED",
                            true
                        )
                        popBackStack()
                    }
                },
                onSubmitFailed = { resetSubmitButton() }
            )
        }
    }

    /**
     * Shared failure path for verification and attaching; brings back the label that
     * onSubmitStarted cleared.
     */
    private fun resetSubmitButton() {
        binding.lottie.visibility = View.GONE
        binding.submitTextView.text = LocalizedStrings.translate("confirmation.button")
    }

    /**
     * Inner so it can reach binding and activity to restyle the submit button on every edit.
     */
    private inner class CodeTextWatcher(
        private val currentET: EditText,
        private val nextET: EditText
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Uses the field's own text rather than s; for code6 the next field is itself, so
            // focus stays there.
            if (currentET.text.length == 1) {
                nextET.requestFocus()
            }

            with(binding) {
                // Active look: theme text color, colorPrimary background and a border drawable,
                // all resolved from the current activity theme.
                if (getCode().length == 6) {
                    val value = TypedValue()
                    activity?.theme?.resolveAttribute(R.attr.active_button_hex_text_color, value, true)
                    submitTextView.setTextColor(value.data)
                    val cValue = TypedValue()
                    activity?.theme?.resolveAttribute(R.attr.colorPrimary, cValue, true)
                    submit.setCardBackgroundColor(cValue.data)

                    border.setBackgroundResource(R.drawable.active_button_border)

                    val widthValue = TypedValue()
                    activity?.theme?.resolveAttribute(R.attr.active_button_hex_border_width, widthValue, true)
                    if (0.0f != widthValue.data.toFloat()) { // a button with a border has no elevation
                        submit.elevation = 0f
                    }
                } else {
                    val value = TypedValue()
                    activity?.theme?.resolveAttribute(R.attr.buttonInactiveTextColor, value, true)
                    submitTextView.setTextColor(value.data)

                    // Inactive look: flat grey card, theme inactive text color, and resource 0
                    // removes the border background.
                    submit.elevation = 0f
                    submit.setCardBackgroundColor(Color.parseColor("#D3D7E0"))
                    border.setBackgroundResource(0)
                }
            }
        }

        /**
         * TextWatcher requires these; all work happens in afterTextChanged.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
