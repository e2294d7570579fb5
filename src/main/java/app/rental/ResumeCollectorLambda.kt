package app.rental

import androidx.compose.runtime.snapshotFlow
import app.compose.ZoneTracker

/**
 * Coroutine body that suspends on [ZoneTracker.collect] of the captured tracker.
 */
class ResumeCollectorLambda(
    private val rentalFlow: ZoneTracker,
) {
    /**
     * Suspends for as long as collect does. Cancelling the calling coroutine ends the collection.
     */
    suspend operator fun invoke() {
        snapshotFlow { rentalFlow.isVisible }.collect {}
    }
}
