/*
 * Lays out a prompt dialog. It inflates a shared layout and binds the view model once. In the
 * view's lifecycle scope it then builds the dialog info and fills the image, title, subtitle and
 * two option views, hiding any view whose text is null. The positive option passes a nav handle to
 * stateObserver without dismissing. The negative option passes one to closeAction and then
 * dismisses.
 */
package yu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import gt.NavigationHelper
import kotlinx.coroutines.launch
import os.DialogInfo
import q5.o_2

/**
 * Base of the prompt dialogs (the store-review prompt): shows the [DialogInfo] the dialog builds;
 * the positive option hands the dialog's nav handle to [stateObserver], the negative one to
 * [closeAction], and closes. A dialog that isn't [isRatingCancelable] closes only through them.
 */
abstract class BaseDialog : DialogFragment() {

    abstract val viewModel: NavigationHelper

    /**
     * Defaults to true. A subclass that returns false makes back presses and outside taps leave
     * the dialog open.
     */
    open val isRatingCancelable: Boolean get() = true

    abstract suspend fun buildDialogInfo(context: Context): DialogInfo

    abstract val stateObserver: (o_2) -> Unit

    abstract val closeAction: (o_2) -> Unit

    abstract val closeHandler: (o_2) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.vehicle_confirm_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the content arrives, so the cancel rule already holds while buildDialogInfo
        // is still running.
        setCancelable(isRatingCancelable)
        // The flag on the view model guards onBind, so every later view built on the same model
        // skips binding.
        if (!viewModel.initialized) {
            viewModel.onBind()
            viewModel.initialized = true
        }
        // The coroutine is tied to the view's lifecycle, so it is cancelled when the view is
        // destroyed and a slow buildDialogInfo never writes into a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            val info = buildDialogInfo(requireContext())
            show(view.requireViewById(R.id.confirmImage), info.emoji)
            show(view.requireViewById(R.id.confirmTitle), info.title)
            show(view.requireViewById(R.id.confirmSubtitle), info.description)
            val positive = view.requireViewById<TextView>(R.id.confirmPositive)
            show(positive, info.positiveOption)
            // This path doesn't dismiss, so the dialog stays open unless stateObserver closes it,
            // for example through the nav handle.
            positive.setOnClickListener { stateObserver(o_2(findNavController())) }
            val negative = view.requireViewById<TextView>(R.id.confirmNegative)
            show(negative, info.negativeOption)
            negative.setOnClickListener {
                closeAction(o_2(findNavController()))
                dismiss()
            }
        }
    }

    private fun show(view: TextView, text: String?) {
        view.text = text
        // Null hides the view with GONE, so it takes no space. Any non-null string, even an empty
        // one, shows the view.
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}
