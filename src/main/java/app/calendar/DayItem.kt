package app.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import calendar.CalendarKt
import calendar.CalendarMonth

/**
 * One month of the booking calendar in source form: its title and weeks, each day clickable between
 * [minDay] and [maxDay] and highlighted from [selectedStart] to [selectedEnd]; hands on to the
 * compiled-form CalendarKt.MonthGrid. Written from its caller (app.rental.booking.DateItemContent):
 * the first commit lacks it.
 */
@Composable
fun DayItem(
    month: CalendarMonth,
    onDateClick: (String, CalendarMonth) -> Unit,
    selectedStart: Pair<String, CalendarMonth>?,
    selectedEnd: Pair<String, CalendarMonth>?,
    minDay: Pair<String, CalendarMonth>?,
    maxDay: Pair<String, CalendarMonth>?
) = CalendarKt.MonthGrid(month, onDateClick, selectedStart, selectedEnd, minDay, maxDay, false, currentComposer, 0, 64)
