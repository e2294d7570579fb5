/*
 * Scrolls the calendar list toward the pickup week when it opens. It leaves the list alone once it
 * has scrolled past the first entry, or while animated is at least the first entry's measured
 * height.
 */
package app.rental.booking

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import calendar.CalendarMonth
import kotlinx.coroutines.CoroutineScope

internal class ScrollToPickupCoroutine(
    private val scrollState: LazyListState,
    private val animated: Int,
    private val pickupDay: Pair<String, CalendarMonth>?,
    private val instantiate: Int,
    private val firstItemHeight: MutableIntState
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // Scroll to initial week when calendar opens
        if (scrollState.firstVisibleItemIndex != 0) {
            return
        }

        if (animated >= firstItemHeight.intValue) {
            return
        }

        // A missing or non-numeric day string counts as day 0, giving offset 0.
        val weekIndex = pickupDay?.first?.toIntOrNull() ?: 0
        // Integer division picks the week row: day 17 with instantiate 40 gives (17 / 7) * 40 = 80
        // pixels of offset into entry 0.
        val targetIndex = (weekIndex / 7) * instantiate
        scrollState.scrollToItem(0, targetIndex)
    }

}
