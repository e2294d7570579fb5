/*
 * Collects the taxi map's UI state for as long as the calling coroutine lives. It moves the camera
 * only when the new state's class differs from the previous one.
 */
package app.taxi.nav

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * Follows the taxi map's state from its home screen (HomeResultsCollector): each time the map shows
 * another kind of state (the route's classes, a ride looking for a taxi, a ride on its way), the
 * camera frames it. Written from its caller: the first commit lacks it.
 */
class CollectUpdatesAction(
    val viewModel: TaxiMapViewModel,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Two states of the same class in a row, even with different data, move nothing, while the
        // first emission always moves the camera. collect does not return while the flow keeps
        // running.
        viewModel.uiState.distinctUntilChangedBy { it.javaClass }.collect {
            viewModel.moveCamera(true, false, false)
        }
    }
}
