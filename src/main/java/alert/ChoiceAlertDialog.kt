/*
 * Subclasses supply the title colour, two handlers, the view model and the dialog data.
 * onViewCreated binds the model once. Then, in the view's lifecycle scope, it waits for the data,
 * binds it with three callbacks and recolours the title. Unlike the two-button alert, there is no
 * onDismiss override, so closing it by back runs no handler.
 */
package alert

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import dialog.DialogData
import dialog.bindDialogData
import gt.NavigationHelper
import kotlinx.coroutines.launch
import q5.o_2

/**
 * Base of an alert with up to three choices (the insufficient-funds alert): shows the [DialogData]
 * the alert builds with its title in [redColorRes]. The primary button closes it; the second and
 * third hand the nav controller to [onAddBalanceHandler] and [onEndRideHandler], which leave the
 * choice for the screen below, and close. The view model's one-time work runs once.
 */
abstract class ChoiceAlertDialog : DialogFragment() {

    abstract val redColorRes: Int

    abstract val onAddBalanceHandler: (o_2) -> Unit

    abstract val onEndRideHandler: (o_2) -> Unit

    abstract fun getViewModel(): NavigationHelper

    abstract suspend fun getDialogData(context: Context): DialogData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.choice_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = getViewModel()
        // The flag sits on the view model, so a recreated view doesn't bind it again.
        if (!model.initialized) {
            model.onBind()
            model.initialized = true
        }
        // If the view is destroyed before getDialogData returns, nothing is bound and the buttons
        // keep no callbacks.
        viewLifecycleOwner.lifecycleScope.launch {
            bindDialogData(
                view, getDialogData(requireContext()),
                onPrimary = { dismiss() },
                onSecondary = { choose(onAddBalanceHandler) },
                onTertiary = { choose(onEndRideHandler) },
            )
            // The colour is set after binding, so it overrides any title colour the binding may
            // have applied. The layout must hold an alertTitle view, or requireViewById throws.
            view.requireViewById<TextView>(R.id.alertTitle).setTextColor(ContextCompat.getColor(requireContext(), redColorRes))
        }
    }

    /**
     * The handler runs before dismiss, while the fragment still has its nav controller. A fresh
     * wrapper is built for each choice.
     */
    private fun choose(handler: (o_2) -> Unit) {
        handler(o_2(findNavController()))
        dismiss()
    }
}
