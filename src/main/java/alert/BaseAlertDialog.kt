/*
 * Inflates a shared alert layout and binds the view model once. Then, in the view's lifecycle
 * scope, it fills the image, title, description and two buttons from info that a subclass builds
 * in a coroutine. Each button marks the alert as answered, runs its action with a wrapper around
 * the nav controller, and dismisses. Any other dismissal runs the close-forwarder action instead.
 */
package alert

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import dialog.DialogInfo
import gt.NavigationHelper
import kotlinx.coroutines.launch
import q5.o_2

/**
 * Base of the alerts with two buttons: shows the [DialogInfo] the alert builds; its submit button
 * runs [submitAction], its close button [closeAction] and closing it otherwise (back)
 * [closeForwarderAction], each on the nav controller, then the alert closes.
 */
abstract class BaseAlertDialog : DialogFragment() {
    abstract val viewModel: NavigationHelper

    abstract suspend fun createDialogInfo(context: Context): DialogInfo

    abstract val closeForwarderAction: (o_2) -> Unit

    abstract val closeAction: (o_2) -> Unit

    abstract val submitAction: (o_2) -> Unit

    /**
     * Set before a button's own dismiss(), which also reaches onDismiss, so the close forwarder
     * doesn't run as well.
     */
    private var answered = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.alert_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag lives on the view model, so the bind runs once per view model even when the
        // view is recreated.
        if (!viewModel.initialized) {
            viewModel.onBind()
            viewModel.initialized = true
        }
        // Tied to the view's lifecycle: if the view is destroyed before createDialogInfo returns,
        // the texts and buttons are never set.
        viewLifecycleOwner.lifecycleScope.launch {
            val info = createDialogInfo(requireContext())
            view.requireViewById<TextView>(R.id.alertImage).text = info.image
            view.requireViewById<TextView>(R.id.alertTitle).text = info.title
            view.requireViewById<TextView>(R.id.alertDescription).text = info.description
            button(view.requireViewById(R.id.alertSubmit), info.submitLabel, submitAction)
            button(view.requireViewById(R.id.alertClose), info.closeLabel, closeAction)
        }
    }

    private fun button(view: TextView, label: String, action: (o_2) -> Unit) {
        view.text = label
        view.setOnClickListener {
            answered = true
            // A new wrapper around the nav controller is built at each press.
            action(o_2(findNavController()))
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Back or a tap outside reaches here with answered still false, so the forwarder runs
        // exactly once. After a button press the flag is already true, and setting it here keeps a
        // repeated dismiss from forwarding again.
        if (!answered && isAdded) {
            answered = true
            closeForwarderAction(o_2(findNavController()))
        }
        // The superclass handling runs after the forwarder action.
        super.onDismiss(dialog)
    }
}
