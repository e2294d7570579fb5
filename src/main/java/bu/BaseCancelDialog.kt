/*
 * A base for confirmation dialogs. onViewCreated sets cancelability and runs the view model's
 * onBind once, then builds the content in the view's lifecycle scope and fills the shared layout.
 * The subclass supplies the view model, the content builder and the result action, and
 * observeCancelResult lets it forward the view model's navigation requests.
 */
package bu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import gt.NavigationHelper
import kotlinx.coroutines.launch
import os.DialogContent

/**
 * Base of the vehicle card's confirmation dialogs (reserve the vehicle, cancel the reservation):
 * shows the [DialogContent] the dialog builds (image, title, subtitle, a confirm and a close
 * button). Confirming runs [getResultAction] on the nav controller, which leaves the dialog's
 * result for the screen below, and closes; closing only closes. [isDismissable] dialogs also close
 * on back or a touch outside. The view model's one-time work runs once.
 */
abstract class BaseCancelDialog : DialogFragment() {

    abstract val viewModel: NavigationHelper

    open val isDismissable: Boolean = false

    abstract fun getResultAction(): (navController: NavController) -> Unit

    abstract suspend fun buildContent(context: Context): DialogContent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.vehicle_confirm_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set on every view creation, so it reads the subclass's override of isDismissable
        // after construction has finished.
        setCancelable(isDismissable)
        val model = viewModel
        // The initialized flag lives on the view model, so onBind runs once even when the dialog's
        // view is recreated, for example on rotation.
        if (!model.initialized) {
            model.onBind()
            model.initialized = true
        }
        // The coroutine is tied to the view's lifecycle, so it is cancelled if the view is
        // destroyed before buildContent returns; until content arrives, the views keep their
        // layout defaults.
        viewLifecycleOwner.lifecycleScope.launch {
            val content = buildContent(requireContext())
            show(view.requireViewById(R.id.confirmImage), content.emoticon)
            show(view.requireViewById(R.id.confirmTitle), content.title)
            show(view.requireViewById(R.id.confirmSubtitle), content.message)
            val positive = view.requireViewById<TextView>(R.id.confirmPositive)
            show(positive, content.confirmButton)
            positive.setOnClickListener {
                // The result action runs before dismiss, while this dialog's nav controller is
                // still reachable from it.
                getResultAction()(findNavController())
                dismiss()
            }
            val negative = view.requireViewById<TextView>(R.id.confirmNegative)
            show(negative, content.negativeButton)
            negative.setOnClickListener { dismiss() }
        }
    }

    /**
     * A null text hides the view completely, while any non-null text, including an empty one,
     * shows it.
     */
    private fun show(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}

/** The reserve dialog's base: the same confirmation dialog. */
typealias BaseReserveDialog = BaseCancelDialog

/** Performs the moves the dialog's view model asks for while the dialog's view lives. */
suspend fun BaseCancelDialog.observeCancelResult() {
    // collect suspends until it is cancelled, so this must be called from a scope that ends with
    // the dialog's view.
    viewModel.navigation.collect { findNavController().navigate(it) }
}
