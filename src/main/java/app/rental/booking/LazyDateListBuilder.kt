/*
 * Fills a LazyListScope with one entry per month: a single DateItemContent shared by all entries
 * renders each index, and every entry gets a key from its year and month.
 */
package app.rental.booking

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import calendar.CalendarMonth

internal class LazyDateListBuilder(
    private val items: List<CalendarMonth>,
    private val firstItemHeight: MutableIntState,
    private val onDateClick: (String, CalendarMonth) -> Unit,
    private val selectedStart: Pair<String, CalendarMonth>?,
    private val selectedEnd: Pair<String, CalendarMonth>?,
    private val minDay: Pair<String, CalendarMonth>?,
    private val maxDay: Pair<String, CalendarMonth>?
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val content = DateItemContent(
            items = items,
            dayList = items,
            firstItemHeight = firstItemHeight,
            onDateClick = onDateClick,
            selectedStart = selectedStart,
            selectedEnd = selectedEnd,
            minDay = minDay,
            maxDay = maxDay
        )
        p1.items(
            count = items.size,
            key = IndexedItemMapper<CalendarMonth>(0, items) { _, date -> "${date.year}-${date.monthNumber}" },
            contentType = { null },
            itemContent = { index -> content(index) }
        )
    }
}
