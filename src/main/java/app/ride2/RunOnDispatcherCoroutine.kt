/*
 * Once both flows have emitted, calls onMapStateChanged with the latest route and reservation
 * state whenever either flow emits, and suspends while collecting.
 */
package app.ride2

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun RunOnDispatcherCoroutine(viewModel: ShareViewModel) {
    val mapState = viewModel.mapState.route
    val stateFlow = viewModel.repository.reservationState

    combine(mapState, stateFlow) { currentMapState, currentState ->
        viewModel.onMapStateChanged(currentMapState, currentState)
    }.collect()
}
