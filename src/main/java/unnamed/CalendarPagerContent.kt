/*
 * Draws the rental calendar sheet's months by looping over items and handing each month, with the
 * day content and the range and bounds pairs, to CalendarKt.MonthGrid.
 */
package unnamed

import androidx.compose.runtime.Composer
import calendar.CalendarKt
import calendar.CalendarMonth

/**
 * The rental calendar sheet's pager, as the sheet's compiled-form content boxes it: each month of
 * [items] drawn by the rental calendar's MonthGrid, days passed to [itemContent], highlighted from
 * [calendar] (the pickup day) to [selection] (the return day), clickable between [host] (today) and
 * [rental] (the last bookable day).
 */
class CalendarPagerContent(
    val calendar: Pair<*, *>?,
    val items: List<*>?,
    val itemContent: Function2<*, *, *>?,
    val selection: Pair<*, *>?,
    val host: Pair<*, *>?,
    val rental: Pair<*, *>?,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // items must be non-null and every entry a CalendarMonth, or the loop throws. An empty
        // list draws nothing.
        for (month in items!!) {
            // Every month gets the same pairs and day content, so the highlighted range and the
            // clickable bounds span months instead of being set per month.
            CalendarKt.MonthGrid(month as CalendarMonth, itemContent, calendar, selection, host, rental, false, composer, 0, 64)
        }
    }
}
