package app.navigation2

import P3.r_2
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.flow.EventFlowCollector
import kotlinx.coroutines.flow.first

/**
 * Observes the lifecycle and starts collecting navigation events ONLY when the screen is visible.
 * This is a suspend function that ensures it doesn't process events when the app is in the background.
 */
private suspend fun ObserveLifecycleNavigation(
    lifecycle: Lifecycle,
    navController: r_2,
    context: Context,
    navigator: NavigateToDestination,
    host: NavigationHost,
    onReady: Function0<Unit>
) {
    // repeatOnLifecycle will automatically stop/start the collector when the lifecycle state changes.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Wait for the first value of the controller's flow
        navController.F.first()
        
        // Signal that navigation is ready
        onReady()
        // Collection is cancelled when the screen leaves STARTED and restarts on return, with the
        // wait and onReady running again.
        host.eventFlow.collect(EventFlowCollector(navController, context, navigator, host, 2))
    }
}
