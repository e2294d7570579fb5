package app.rental.carlist

import app.support2.delayFor

/**
 *  Emits [index] to [RentalCarListViewModel.uiStateFlow] after a 500 ms delay.
 *
 *  @property index The car model index to emit after the delay.
 */
internal class DelayedEmit(private val viewModel: RentalCarListViewModel, private val index: Int) {

    suspend operator fun invoke() {
        // Cancelling the load job during this wait keeps a superseded index from being emitted.
        delayFor(500L)
        viewModel.uiStateFlow.emit(index)
    }
}
