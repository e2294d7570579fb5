/*
 * Lets a screen fire a bare signal that every current collector receives. It also exposes how many
 * collectors are listening right now.
 */
package app.compose

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A screen's one-shot signal, as a shared flow its collectors hear. Written from its caller
 * (app.ride.LaunchActionFn): the first commit lacks it.
 */
class SharedFlowEmitter {
    /**
     * There is no replay and no buffer, so a signal emitted while nobody collects is lost.
     */
    private val signals = MutableSharedFlow<Unit>()

    /**
     * Read-only view, so collectors cannot emit.
     */
    val flow: SharedFlow<Unit> = signals.asSharedFlow()

    /** How many collectors hear the signal now. */
    val listeners: StateFlow<Int> get() = signals.subscriptionCount

    /**
     * Suspends until every current subscriber has taken the signal.
     */
    suspend fun emit() = signals.emit(Unit)
}
