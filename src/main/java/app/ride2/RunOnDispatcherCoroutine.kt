package app.ride2

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Calls onMapStateChanged again whenever either flow emits, once both have emitted at least one
 * value; it suspends until both flows complete or the caller cancels.
 */
private suspend fun RunOnDispatcherCoroutine(viewModel: RideViewModel2) {
    val mapState = viewModel.mapState
    val stateFlow = viewModel.repository.stateFlow

    combine(mapState, stateFlow) { currentMapState, currentState ->
        viewModel.onMapStateChanged(currentMapState, currentState)
    }.collect()
}
