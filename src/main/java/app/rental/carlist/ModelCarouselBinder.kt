package app.rental.carlist

import androidx.lifecycle.viewModelScope

/**
 *  Starts loading the vehicle model at the given index.
 *
 *  Cancels the running load job, if any, then hands the delayed emit, the fetch,
 *  the result handling and the error handling to [BookingDialogs].
 */
internal class ModelCarouselBinder(private val viewModel: RentalCarListViewModel) {

    operator fun invoke(index: Int) {
        // Only one load runs at a time. The previous job is cancelled before the new one replaces
        // it in loadJob.
        viewModel.loadJob?.cancel(null)
        val scope = viewModel.viewModelScope
        viewModel.loadJob = viewModel.carListUseCase.launch(
            scope,
            DelayedEmit(viewModel, index)::invoke,
            LoadModelCoroutine(viewModel, index)::invoke,
            ModelDetailsHandler(viewModel)::invoke,
            ClearErrorLambda(viewModel, null))
    }
}
