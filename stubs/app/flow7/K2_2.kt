// Stand-in for the minifier's merged restart lambda app.flow7.K2_2: runs a calendar composable again with the arguments of its first run (kind 1: CalendarKt.DayItem, kind 2: CalendarKt.WeekRow).
package app.flow7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import calendar.CalendarKt
import calendar.CalendarMonth

class K2_2(
    private val receiver: Any?,
    private val item: Any?,
    private val action: Any?,
    private val start: Pair<*, *>?,
    private val end: Pair<*, *>?,
    private val min: Pair<*, *>?,
    private val max: Pair<*, *>?,
    private val flag: Boolean,
    private val flags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val f = updateChangedFlags(flags or 1)
        if (kind == 1) {
            CalendarKt.DayItem(receiver as RowScope, item as Pair<*, *>, action as Function0<*>, start, end, min, max, flag, composer, f)
        } else {
            CalendarKt.WeekRow(receiver as CalendarMonth, item as List<String>, action as Function1<*, *>, start, end, min, max, flag, composer, f)
        }
    }
}
