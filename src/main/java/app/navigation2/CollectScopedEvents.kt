/*
 * Passes every event from the bus's flow to a ScopedEventCollector, but only while the lifecycle
 * is at least STARTED.
 */
package app.navigation2

import H0.h0_2
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.flows.ScopedEventCollector

private suspend fun CollectScopedEvents(
    eventBus: NavigationEventBus,
    lifecycle: Lifecycle,
    context: Context,
    snackbarHostState: h0_2,
    mode: Int
) {
    // Below STARTED, collection stops and new events wait in the buffered channel until the screen
    // starts again.
    eventBus.eventFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect(ScopedEventCollector(context, snackbarHostState, mode))
}
