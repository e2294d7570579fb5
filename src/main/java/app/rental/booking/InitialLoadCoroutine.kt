/*
 * Coroutine body that joins the calendar repository's lazy flow with non-null vehicle settings. On
 * each joined value it rebuilds the view state's months from the maximum rental days and copies
 * the time frame in minutes.
 */
package app.rental.booking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import datasource.RentalDataSource

internal class InitialLoadCoroutine(private val viewModel: RentCalendarViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val calendarFlow = viewModel.calendarRepository.lazyFlow
        val vehiclesFlow = viewModel.vehicleRepository.settingsFlow().filterNotNull()
        // combine first emits once both flows have a value, then again whenever either one emits.
        combine(calendarFlow, vehiclesFlow) { days, vehicles ->
            viewModel.applyBarColor(null) { prev ->
                (prev as RentVehicleViewState).copy(
                    months = RentalDataSource.months(vehicles.rentalCalendarMaxDays),
                    rentCalendarTimeFrameMinutes = vehicles.rentalCalendarTimeFrameMinutes,
                )
            }
        }.collect()
    }
}
