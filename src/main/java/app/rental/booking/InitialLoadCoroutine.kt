package app.rental.booking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Loads calendar days and vehicles together and fills the view state once both flows have emitted.
 */
internal class InitialLoadCoroutine(private val viewModel: RentCalendarViewModel) {
    suspend operator fun invoke(p1: CoroutineScope) {
        val calendarFlow = viewModel.calendarRepository.load()
        val vehiclesFlow = viewModel.vehicleRepository.load().toFlow()
        // combine waits for a first value from each flow, then updates on every later emission;
        // loading ends and any error is cleared.
        combine(calendarFlow, vehiclesFlow) { days, vehicles ->
            viewModel.viewStateHolder.updateState { prev ->
                prev.copy(
                    days = days,
                    vehicles = vehicles,
                    isLoading = false,
                    error = null
                )
            }
        }.collect()
    }
}
