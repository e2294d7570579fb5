/*
 * Renders one month of the calendar list by index, wrapping DayItem in a Box and passing the click
 * callback and the selection and limit pairs straight through. The first entry writes its measured
 * height into the caller's MutableIntState, and a spacer follows the last entry of dayList.
 */
package app.rental.booking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import calendar.CalendarMonth
import app.calendar.DayItem

internal class DateItemContent(
    private val items: List<CalendarMonth>,
    private val dayList: List<CalendarMonth>,
    private val firstItemHeight: MutableIntState,
    private val onDateClick: (String, CalendarMonth) -> Unit,
    private val selectedStart: Pair<String, CalendarMonth>?,
    private val selectedEnd: Pair<String, CalendarMonth>?,
    private val minDay: Pair<String, CalendarMonth>?,
    private val maxDay: Pair<String, CalendarMonth>?
) {
    @Composable
    operator fun invoke(index: Int) {
        // The index must lie within items, or an IndexOutOfBoundsException is thrown.
        val date = items[index]
        Box(
            modifier = if (index == 0) {
                // Only the first month reports its size
                Modifier.onGloballyPositioned(
                    remember {
                        { coordinates: LayoutCoordinates ->
                            firstItemHeight.intValue = coordinates.size.height
                        }
                    }
                )
            } else {
                Modifier
            }
        ) {
            DayItem(
                date,
                onDateClick,
                selectedStart,
                selectedEnd,
                minDay,
                maxDay
            )
        }
        // LazyDateListBuilder passes the same list as items and dayList, so with 12 months only
        // index 11 gets the 16dp bottom gap.
        if (index == dayList.size - 1) {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
