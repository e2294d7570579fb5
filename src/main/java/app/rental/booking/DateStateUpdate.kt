/*
 * Reducer that writes a picked day into RentVehicleViewState, with the case set by the date change
 * handler. Cases 0 and 1 both make the day the new start and clear the end; any other case keeps
 * the start and stores the day as the end. Each case returns a copy made with copy.
 */
package app.rental.booking

import app.rental.booking.RentVehicleViewState
import calendar.CalendarMonth

internal class DateStateUpdate(
    private val startSelectedDay: String,
    private val startSelectedDate: CalendarMonth,
    private val caseId: Int
) : Function1<RentVehicleViewState, RentVehicleViewState> {
    override fun invoke(prev: RentVehicleViewState): RentVehicleViewState {
        return when (caseId) {
            0 -> {
                prev.copy(
                    startDay = Pair(
                        startSelectedDay,
                        startSelectedDate
                    ), endDay = null
                )
            }

            // Case 1, a tap earlier than the current start, gives the same result as case 0.
            1 -> {
                prev.copy(
                    startDay = Pair(
                        startSelectedDay,
                        startSelectedDate
                    ), endDay = null
                )
            }

            else -> {
                prev.copy(
                    endDay = Pair(
                        startSelectedDay,
                        startSelectedDate
                    )
                )
            }
        }
    }
}
