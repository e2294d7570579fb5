/*
 * Builds message dialogs in two layers. MessageDialog inflates one shared layout, binds its view
 * model once and fills four text views from content built in a coroutine, while BaseDialog only
 * routes the view model getter. On confirm, the result handler receives the NavController before
 * the optional dismiss, so results are placed while the dialog still exists.
 */
package st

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

/** A message dialog whose view model the dialog gives through [getViewModel]. */
abstract class BaseDialog : MessageDialog() {

    abstract fun getViewModel(): NavigationHelper

    /**
     * Bridges the subclass's getViewModel to the hook that MessageDialog calls in onViewCreated.
     */
    override fun dialogViewModel(): NavigationHelper = getViewModel()
}

/**
 * Base of the message dialogs: shows the [DialogContent] the dialog builds (emoticon, title,
 * message, confirm button), runs the view model's one-time work once, and on confirm leaves the
 * dialog's result for the screens below ([resultHandler]) and closes.
 */
abstract class MessageDialog : DialogFragment() {

    abstract fun dialogViewModel(): NavigationHelper

    /**
     * Suspends, so a subclass may load text before anything is shown; it runs in the view's
     * lifecycle scope and is cancelled if the view is destroyed first.
     */
    abstract suspend fun buildContent(context: Context): DialogContent

    /** What confirming leaves on the navigation back stack; the base leaves nothing. */
    open fun resultHandler(): (NavController) -> Unit = {}

    /** The confirm button's label when the content gives none (none: no button). */
    open val defaultConfirmButton: String? get() = null

    /** Whether confirming closes the dialog; a dialog the rider can't get past stays. */
    open val closesOnConfirm: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.base_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = dialogViewModel()
        // The initialized flag lives on the view model, so onBind runs once per view model even
        // when onViewCreated runs again for a new view.
        if (!viewModel.initialized) {
            viewModel.onBind()
            viewModel.initialized = true
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val content = buildContent(requireContext())
            // An emoticon takes precedence over the icon; with neither, the field is hidden.
            show(view.requireViewById(R.id.dialogEmoticon), content.emoticon ?: content.icon)
            show(view.requireViewById(R.id.dialogTitle), content.title)
            show(view.requireViewById(R.id.dialogMessage), content.message)
            val confirm = view.requireViewById<TextView>(R.id.dialogConfirm)
            // With no label from the content and no default, the confirm button is hidden, so it
            // cannot be tapped.
            show(confirm, content.confirmButton ?: defaultConfirmButton)
            confirm.setOnClickListener {
                resultHandler()(findNavController())
                if (closesOnConfirm) dismiss()
            }
        }
    }

    private fun show(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}
