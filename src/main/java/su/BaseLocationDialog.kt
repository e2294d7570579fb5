/*
 * Drives the location dialogs on a shared confirm layout. onViewCreated binds the view model once,
 * builds the content in the view's coroutine scope and shows only the image, the title and an OK
 * button. The answered flag records an OK press, and onCancel checks it before running the
 * outdated callback.
 */
package su

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import gt.NavigationHelper
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import os.OutdatedContent

/**
 * Base of the location dialogs (the rider's location is too old to end the ride): shows the
 * [OutdatedContent] the dialog builds with an OK that runs [onOkCallback] and closes; closing it
 * otherwise (back, a touch outside) runs [outdatedCallback].
 */
abstract class BaseLocationDialog : DialogFragment() {

    abstract val onOkCallback: (NavController) -> Unit

    abstract val outdatedCallback: (NavController) -> Unit

    /**
     * May return null, in which case the image and title are hidden and only OK is shown.
     */
    abstract suspend fun createContent(context: Context): OutdatedContent?

    abstract fun getViewModel(): NavigationHelper

    /**
     * Held on the fragment instance, so it starts as false for every new instance.
     */
    private var answered = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.vehicle_confirm_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = getViewModel()
        // The flag lives on the view model, so onBind runs once per view model even when the view
        // is created again.
        if (!model.initialized) {
            model.onBind()
            model.initialized = true
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val content = createContent(requireContext())
            show(view.requireViewById(R.id.confirmImage), content?.icon)
            show(view.requireViewById(R.id.confirmTitle), content?.message)
            // The layout's subtitle and negative button are always hidden, leaving OK as the
            // single choice.
            show(view.requireViewById(R.id.confirmSubtitle), null)
            show(view.requireViewById(R.id.confirmNegative), null)
            val ok = view.requireViewById<TextView>(R.id.confirmPositive)
            show(ok, LocalizedStrings["alert.ok"])
            ok.setOnClickListener {
                // Set before the callback and the dismiss, so any cancel that follows is treated
                // as answered.
                answered = true
                onOkCallback(findNavController())
                dismiss()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // findNavController is called here too, so the fragment must still be in a navigation host
        // when it is cancelled.
        if (!answered) outdatedCallback(findNavController())
    }

    private fun show(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}

/** The location dialog's arguments: the server's [message]. */
data class LocationOutdatedArgs(val message: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationOutdatedArgs = LocationOutdatedArgs(bundle.getString("message"))
    }
}
