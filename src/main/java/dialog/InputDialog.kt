/*
 * Runs a dialog fragment that asks for a text. The view is inflated and bound, and the view model
 * is started once. The title and button labels are filled in a coroutine, because building them
 * suspends. For as long as the view lives, the view model's alert flow shows as the input's error.
 * Subclasses supply the params, the view model, the submit action and whether the dialog can be
 * dismissed; showLoading toggles the progress line and the buttons.
 */
package dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import gt.NavigationHelper
import kotlinx.coroutines.launch
import model.DialogParams
import q5.o_2

/**
 * Base of the dialogs that ask for a text: shows the [DialogParams] the dialog builds (title,
 * confirm and cancel buttons) over the input field; confirming runs the dialog's submit action,
 * cancelling closes it. The view model's alert shows as the field's error. Unless [isDismissible],
 * back and outside touches leave it open.
 */
abstract class InputDialog : DialogFragment() {

    /**
     * Set in onViewCreated, so reading it earlier throws; for example, calling showLoading before
     * the view exists.
     */
    lateinit var binding: InputDialogBinding

    abstract suspend fun buildDialogParams(context: Context): DialogParams

    abstract fun getViewModel(): NavigationHelper

    abstract fun getSubmitAction(): (o_2) -> Unit

    open fun isDismissible(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.input_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = InputDialogBinding.bind(view)
        setCancelable(isDismissible())
        val viewModel = getViewModel()
        // The initialized flag makes onBind run once per view model, so a recreated view doesn't
        // bind it again.
        if (!viewModel.initialized) {
            viewModel.onBind()
            viewModel.initialized = true
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val params = buildDialogParams(requireContext())
            binding.title.text = params.title
            binding.positive.text = params.positiveButton
            binding.negative.text = params.negativeButton
        }
        binding.positive.setOnClickListener {
            // The last error is cleared before submitting, so a stale alert doesn't stay shown
            // while the new request runs.
            binding.inputLayout.error = null
            getSubmitAction()(o_2(findNavController()))
        }
        binding.negative.setOnClickListener { dismiss() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.alert.collect { binding.inputLayout.error = it?.message }
        }
    }

    /** While [loading], the buttons wait and the progress line shows. */
    fun showLoading(loading: Boolean) {
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
        binding.positive.isEnabled = !loading
        binding.negative.isEnabled = !loading
    }
}
