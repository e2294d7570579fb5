/*
 * Hosts a Compose screen in a DialogFragment and closes the dialog when the view model's router
 * pops the cancel route. onCreateView builds the content with this dialog as the view model store
 * owner. onViewCreated starts a collector that turns that pop into a saved-state result and a
 * dismiss.
 */
package tormevan.app.features.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.cancelsubscription.CancelSubscriptionScreens
import app.cancelsubscription.CancelSubscriptionViewModel
import app.maxmotion.gourban.app.R
import app.navigation2.PopBackStackUpTo
import kotlinx.coroutines.launch

/**
 * The dialog that asks whether to cancel the rider's plan (the subscription screen's button, with
 * the plan's CancelSubscriptionArgs as its argument): shows the cancel alert of
 * CancelSubscriptionScreens, whose view model is this dialog's. The alert's moves come through the
 * view model's router (the app's NavigationHost): popping the cancel route closes the dialog and hands its result (a canceled
 * plan) to the screen under it.
 */
class CancelSubscriptionDialog : DialogFragment() {
    /**
     * Scoped to this dialog. The Compose content gets this dialog as its LocalViewModelStoreOwner,
     * so view models it looks up come from the same store.
     */
    private val viewModel: CancelSubscriptionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog's own back stack entry, handed to the screen. getBackStackEntry throws unless
        // the dialog was opened through navigation.
        val entry = findNavController().getBackStackEntry(R.id.cancelSubscriptionDialog)
        return ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(LocalViewModelStoreOwner provides this@CancelSubscriptionDialog) {
                    CancelSubscriptionScreens.screen.invoke(entry, currentComposer, 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.router.eventFlow.collect { event ->
                if (event is PopBackStackUpTo && event.route.startsWith(ROUTE)) {
                    // Written before dismiss so the screen below can read it under its key.
                    // Without a previous entry the result is dropped.
                    event.result?.let { findNavController().previousBackStackEntry?.savedStateHandle?.set(it.key, it.value) }
                    dismiss()
                }
            }
        }
    }

    companion object {
        const val ROUTE = "cancelSubscriptionRoute/"
    }
}
