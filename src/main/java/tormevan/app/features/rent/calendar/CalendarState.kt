/*
 * Adapts the calendar view model's rental state and calendar months to the names the calendar
 * sheet reads, and turns time slot indices into clock labels. A slot index counts
 * rentCalendarTimeFrameMinutes-long steps from midnight, so maxHour and both time labels depend on
 * that one frame length. The texts come as a flow that emits a single Localization.
 */
package tormevan.app.features.rent.calendar

import calendar.CalendarMonth
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import localization.LocalizationProvider
import localization.LocalizedStrings

/** The calendar sheet's names for its state: the range chosen, the days that may be picked, the times. */
val CalendarViewModel.RentVehicleViewState.startDate get() = startDay
val CalendarViewModel.RentVehicleViewState.endDate get() = endDay
val CalendarViewModel.RentVehicleViewState.minDate get() = currentDay
val CalendarViewModel.RentVehicleViewState.maxDate get() = maxDay
val CalendarViewModel.RentVehicleViewState.startHour get() = startTimeIndex
val CalendarViewModel.RentVehicleViewState.endHour get() = endTimeIndex
/** The last time slot of a day. */
val CalendarViewModel.RentVehicleViewState.maxHour get() = 24 * 60 / rentCalendarTimeFrameMinutes - 1
val CalendarViewModel.RentVehicleViewState.showTime get() = true

/** The pick-up's and the return's label with the time of the chosen slot ("Pick-up 10:30"). */
val CalendarViewModel.UiState.startTimeLabel: String
    get() = (this as CalendarViewModel.RentVehicleViewState).let { it.localization.pickupLabel + " " + slotTime(it.startTimeIndex, it.rentCalendarTimeFrameMinutes) }
/**
 * Like startTimeLabel, this works only on a RentVehicleViewState, because any other UiState fails
 * the cast.
 */
val CalendarViewModel.UiState.endTimeLabel: String
    get() = (this as CalendarViewModel.RentVehicleViewState).let { it.localization.returnLabel + " " + slotTime(it.endTimeIndex, it.rentCalendarTimeFrameMinutes) }

/**
 * The index times the frame, in minutes past midnight, formatted as HH:mm. Index 21 with 30-minute
 * slots gives 630 minutes, which is "10:30". LocalTime wraps past midnight.
 */
private fun slotTime(index: Int, frameMinutes: Int): String = LocalTime.MIDNIGHT.plusMinutes(index.toLong() * frameMinutes).toString()

/** A month's title, its number, and its weeks as rows of seven day cells. */
val CalendarMonth.title: String get() = name
val CalendarMonth.month: Int get() = monthNumber

/**
 * Lets `for (week in lazy)` walk a Lazy's value. Reading value computes the Lazy on first use, and
 * the value must be a list of string lists.
 */
@Suppress("UNCHECKED_CAST")
operator fun Lazy<*>.iterator(): Iterator<List<String>> = (value as List<List<String>>).iterator()

/** The calendar's texts (the `rent.calendar.*` translations). */
fun LocalizationProvider.localization(): Flow<CalendarViewModel.Localization> = flowOf(
    CalendarViewModel.Localization(
        title = LocalizedStrings["rent.calendar.title"],
        pickupLabel = LocalizedStrings["rent.calendar.pickup"],
        returnLabel = LocalizedStrings["rent.calendar.return"],
        confirm = LocalizedStrings["rent.calendar.confirm"],
    )
)
