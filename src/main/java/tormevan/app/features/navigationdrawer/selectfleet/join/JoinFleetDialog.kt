/*
 * A dialog where the user enters a code to join a fleet. The typed text is uppercased and filtered
 * so that only A–Z and 0–9 reach the field. Submit turns on loading, reads the field and launches
 * JoinFleetRequest in the view model's scope: its first callback dismisses the dialog, and the
 * other two turn loading off.
 */
package tormevan.app.features.navigationdrawer.selectfleet.join

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import common.NavigationHelper
import dialog.InputDialog
import dialog.JoinFleetRequest
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import model.DialogParams
import q5.o_2

class JoinFleetDialog : InputDialog() {

    private val viewModel: JoinFleetViewModel by viewModels()

    /**
     * The o_2 argument is ignored; the code is read from the field when submit is pressed.
     */
    private val submitAction: (o_2) -> Unit = {
        showLoading(true)
        val code = binding.inputLayout.editText?.text.toString()
        viewModel.viewModelScope.launch(
            block = JoinFleetRequest(
                viewModel,
                code,
                { dismiss() },
                { showLoading(false) },
                { showLoading(false) },
                null
            )
        )
    }

    override suspend fun buildDialogParams(context: Context): DialogParams = DialogParams(
        title = LocalizedStrings["fleet.join.with.code"],
        positiveButton = LocalizedStrings["fleet.join"],
        negativeButton = LocalizedStrings["prompt_cancel"]
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            inputLayout.run {
                visibility = View.VISIBLE
                placeholderText = LocalizedStrings["fleet.join.code.placeholder"]
            }
            // Filters run in array order, so AllCaps turns a typed "a" into "A" before
            // CodeInputFilter checks it.
            inputField.filters = arrayOf(InputFilter.AllCaps(), CodeInputFilter())
        }
    }

    override fun getViewModel(): NavigationHelper = viewModel

    override fun getSubmitAction(): (o_2) -> Unit = submitAction

    override fun isDismissible(): Boolean = false

    class CodeInputFilter : InputFilter {
        /**
         * The pattern is tested against each inserted chunk, not the whole field, so the 32 limit
         * applies to each insertion: pasting 33 characters is refused, but typing them one at a
         * time is not. A deletion inserts an empty chunk, which matches.
         */
        val pattern: Pattern = Pattern.compile("^[A-Z0-9]{0,32}$")

        // Rejected input is replaced by the text it would have overwritten.
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val inserted = source?.subSequence(start, end)
            // "A-1" fails on the hyphen and is dropped whole; null keeps the insertion unchanged.
            return if (inserted != null && !pattern.matcher(inserted).matches()) dest?.subSequence(
                dstart,
                dend
            ) else null
        }
    }

    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
