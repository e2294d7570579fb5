/*
 * Runs one of two calendar setup routines for RentCalendarViewModel, chosen by kind, in a new
 * scope built from the given context. Kind 0 hands InitialMonthsLoader to CoroutineLauncher. Any
 * other kind reads the current time and vehicle settings, parses the start and end dates from
 * args, and applies a RentVehicleViewState copy that sets the selected days, the maximum day and
 * the time-slot indices.
 */
package app.rental.booking

import app.support2.CoroutineLauncher
import support.getAdjustedInstant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class LaunchLambda(
    private val kind: Int,
    private val viewModel: RentCalendarViewModel,
) : Function1<CoroutineContext, Unit> {

    override operator fun invoke(scope: CoroutineContext) {
        when (kind) {
            0 -> CoroutineLauncher.launch(CoroutineScope(scope), null, 0, InitialMonthsLoader(viewModel, null), 3)

            else -> CoroutineScope(scope).launch {
                // Only the first emission is taken, so later time updates do not change this
                // state.
                val fleet = viewModel.sessionStore.timeFlow().first()
                val now = fleet.getAdjustedInstant().atZone(ZoneId.systemDefault())
                // Suspends until the settings flow emits a non-null value.
                val settings = viewModel.vehicleRepository.settingsFlow().filterNotNull().first()
                val slot = settings.rentalCalendarTimeFrameMinutes
                val startDate =
                    LocalDateTime.parse(viewModel.args.startDate).atZone(ZoneId.systemDefault())
                val endDate =
                    LocalDateTime.parse(viewModel.args.endDate).atZone(ZoneId.systemDefault())
                val endD = RentCalendarViewModel.toCalendarDay(viewModel, endDate)
                viewModel.applyBarColor(null) { state ->
                    val selectedEndDay = if (viewModel.args.rentalMaxExtensionDate != null) endD else RentCalendarViewModel.toCalendarDay(
                        viewModel,
                        now
                    )
                    // The latest selectable day is the extension date when one is given. Otherwise
                    // it is today plus rentalCalendarMaxDays.
                    val now2 =
                        if (viewModel.args.rentalMaxExtensionDate != null) {
                            LocalDateTime.parse(viewModel.args.rentalMaxExtensionDate)
                                .atZone(ZoneId.systemDefault())
                        } else {
                            now.plusDays(
                                settings.rentalCalendarMaxDays.toLong()
                            )
                        }
                    (state as RentVehicleViewState).copy(
                        startDay = if (viewModel.args.rentalMaxExtensionDate != null) {
                            endD
                        } else {
                            RentCalendarViewModel.toCalendarDay(
                                viewModel,
                                startDate
                            )
                        },
                        endDay = endD,
                        currentDay = selectedEndDay,
                        maxDay = RentCalendarViewModel.toCalendarDay(viewModel, now2),
                        startTimeIndex = (startDate.minute + startDate.hour * 60) / slot,
                        endTimeIndex = (endDate.minute + endDate.hour * 60) / slot,
                    )
                }
            }
        }
    }
}
