/*
 * Fills a shared dialog layout from data a subclass loads asynchronously, then wires the two
 * buttons to the subclass's hooks. onViewCreated binds the view model once, then starts a
 * view-scoped coroutine that fetches the DialogData, sets each text view and hides any whose text
 * is null.
 */
package kt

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
import os.DialogData
import q5.DialogBinding

/**
 * Base of the alert dialogs: shows the [DialogData] the dialog builds (icon, title, description
 * and its primary and secondary actions). Each action runs [onPrimaryAction] or
 * [onSecondaryAction] and closes the dialog; an alert without actions closes by back or a touch
 * outside.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract val viewModel: NavigationHelper

    abstract suspend fun getDialogData(context: Context): DialogData

    /** What the primary action does before the dialog closes; the base does nothing. */
    open fun onPrimaryAction() {}

    /** What the secondary action does before the dialog closes; the base does nothing. */
    open fun onSecondaryAction() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The initialized flag is set only after onBind returns, so a view model reused across
        // view re-creations binds once; if onBind throws, the view model stays unmarked.
        if (!viewModel.initialized) {
            viewModel.onBind()
            viewModel.initialized = true
        }
        val binding = DialogBinding.bind(view)
        // Scoped to the view's lifecycle, so the load is cancelled when the view is destroyed;
        // until it finishes, the buttons have no listeners.
        viewLifecycleOwner.lifecycleScope.launch {
            val data = getDialogData(requireContext())
            show(binding.dialogIcon, data.icon)
            show(binding.dialogTitle, data.title)
            show(binding.dialogDescription, data.description)
            show(binding.middleButton, data.primaryActionText)
            show(binding.bottomButton, data.secondaryActionText)
            // For both buttons the hook runs first and dismiss second.
            binding.middleButton.setOnClickListener { onPrimaryAction(); dismiss() }
            binding.bottomButton.setOnClickListener { onSecondaryAction(); dismiss() }
        }
    }

    /**
     * Null hides the view with GONE, so it takes no space; an empty string still leaves the view
     * visible.
     */
    private fun show(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}
