/*
 * Keeps a calendar day with its range start, range end and label content, so
 * CalendarKt.RangeBackground can draw that day's range background again with the same inputs.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import calendar.CalendarKt
import calendar.CalendarMonth

/**
 * A restart lambda: runs a composable again with the arguments of its first run; [variant] 7 is a
 * calendar day's range background. Written from its caller (calendar.CalendarKt.RangeBackground):
 * the first commit lacks it.
 */
class RestartLambda(
    private val day: Pair<String, CalendarMonth>,
    private val start: Pair<String, CalendarMonth>?,
    private val end: Pair<String, CalendarMonth>?,
    private val label: Function3<*, *, *, *>,
    private val flags: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // start and end may be null and pass through unchanged. changed is not read; the stored
        // flags with bit 0 set go on.
        CalendarKt.RangeBackground(day, start, end, label, composer, updateChangedFlags(flags or 1))
    }
}
