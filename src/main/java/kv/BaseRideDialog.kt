package kv

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.maxmotion.gourban.app.R
import gt.NavigationHelper
import kotlinx.coroutines.launch
import os.DialogContent

/**
 * Base of the ride dialogs: shows the [DialogContent] the dialog builds (icon, title, description,
 * a positive and a negative button; the negative one closes it), runs the view model's one-time
 * work once, follows its navigation, and hands the view to [getOnViewCreated].
 */
abstract class BaseRideDialog : DialogFragment() {

    abstract fun getViewModel(): NavigationHelper?

    abstract suspend fun createDialogContent(context: Context): DialogContent

    /** Whether the dialog shows a drag handle above its content; the base shows none. */
    open fun shouldShowHandle(): Boolean = false

    /** What runs once the dialog's view exists; the base does nothing. */
    open fun getOnViewCreated(): (ViewBinding) -> Unit = {}

    /** What the positive button does before the dialog closes; the base does nothing more. */
    open fun onPositiveClick() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.base_ride_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()?.let { viewModel ->
            if (!viewModel.initialized) {
                viewModel.onBind()
                viewModel.initialized = true
            }
            viewLifecycleOwner.lifecycleScope.launch { viewModel.navigation.collect { findNavController().navigate(it) } }
        }
        view.requireViewById<View>(R.id.dialogHandle).visibility = if (shouldShowHandle()) View.VISIBLE else View.GONE
        viewLifecycleOwner.lifecycleScope.launch {
            val content = createDialogContent(requireContext())
            show(view.requireViewById(R.id.dialogEmoticon), content.icon ?: content.emoticon)
            show(view.requireViewById(R.id.dialogTitle), content.title)
            show(view.requireViewById(R.id.dialogMessage), content.description ?: content.message)
            val positive = view.requireViewById<TextView>(R.id.dialogConfirm)
            show(positive, content.positiveButton ?: content.confirmButton)
            positive.setOnClickListener {
                onPositiveClick()
                dismiss()
            }
            val negative = view.requireViewById<TextView>(R.id.dialogClose)
            show(negative, content.negativeButton)
            negative.setOnClickListener { dismiss() }
        }
        getOnViewCreated()(ViewBinding { view })
    }

    private fun show(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}
