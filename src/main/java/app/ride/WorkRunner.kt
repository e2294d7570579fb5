/*
 * Delays a SharedFlowEmitter's emit until it has at least one listener.
 */
package app.ride

import app.compose.SharedFlowEmitter
import kotlinx.coroutines.flow.first

/**
 * Runs the signal's work once something hears it: waits until the emitter's flow has a collector,
 * then emits. Written from its caller (LaunchActionFn): the first commit lacks it.
 */
suspend fun workRunner(action: SharedFlowEmitter) {
    // Suspends until the listener count is positive; if nobody listens, it waits until cancelled.
    action.listeners.first { it > 0 }
    action.emit()
}
