/*
 * Lays out a shared dialog view, fills it from texts that a subclass loads asynchronously, and
 * hides any part whose text is null. The order is fixed: the view model binds once, outside-touch
 * cancelling is applied, and only after createDialogParams returns do the texts, the closing
 * listener and the subclass callback follow.
 */
package ot

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import gt.NavigationHelper
import kotlinx.coroutines.launch
import os.DialogParams
import q5.DialogBinding

/**
 * Base of the action dialogs: shows the [DialogParams] the dialog builds (emoji, title,
 * description, middle and bottom buttons). The bottom button closes; the middle button is the
 * dialog's own, set up by the [getBindingCallback] it hands over once the texts are shown. With
 * [setDismissOnClick] on, the dialog closes after its action runs.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract val viewModel: NavigationHelper

    abstract suspend fun createDialogParams(context: Context): DialogParams

    /** Whether a touch outside the dialog closes it; the base lets it. */
    open fun isDismissOnTouchOutside(): Boolean = true

    /** Sets up the dialog's own buttons on the bound view; the base adds nothing. */
    open fun getBindingCallback(): (DialogBinding) -> Unit = {}

    /** Whether pressing the middle button also closes the dialog. */
    var dismissOnClick = false
        private set

    fun setDismissOnClick(dismiss: Boolean) {
        dismissOnClick = dismiss
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's initialized flag makes onBind run only for the first view built over
        // it; a recreated view skips it.
        if (!viewModel.initialized) {
            viewModel.onBind()
            viewModel.initialized = true
        }
        // dialog is null when the fragment is shown as a plain fragment; this step is then
        // skipped.
        dialog?.setCanceledOnTouchOutside(isDismissOnTouchOutside())
        val binding = DialogBinding.bind(view)
        // Tied to the view's lifecycle, so loading stops if the view is destroyed first. Until it
        // finishes, no button has a listener.
        viewLifecycleOwner.lifecycleScope.launch {
            val params = createDialogParams(requireContext())
            show(binding.dialogIcon, params.emoji)
            show(binding.dialogTitle, params.title)
            show(binding.dialogDescription, params.description)
            show(binding.middleButton, params.middleButtonText)
            show(binding.bottomButton, params.bottomButtonText)
            binding.bottomButton.setOnClickListener { dismiss() }
            // Runs last, so a subclass callback can replace the bottom button's closing listener
            // set just above.
            getBindingCallback()(binding)
        }
    }

    private fun show(view: TextView, text: String?) {
        view.text = text
        // GONE rather than INVISIBLE, so a missing part takes no space in the layout.
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}
