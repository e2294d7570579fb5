/*
 * Runs in a coroutine scope once the location settings were turned on. It clears the pending
 * resolution intent, then moves the camera toward the rider.
 */
package app.taxi.nav

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The rider turned the location settings on from the taxi map's resolution (ResultHandler): the
 * resolution is done with and the camera goes to the rider. Written from its caller: the first
 * commit lacks it.
 */
class ResolutionResultAction(
    val viewModel: TaxiMapViewModel,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cleared before the camera moves, so by the time the move runs the screen no longer holds
        // a resolution to start.
        viewModel.locationState.resolutionIntent.value = null
        viewModel.moveCamera(true, false, true)
    }
}
