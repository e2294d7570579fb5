/*
 * Builds a value each time it is invoked by switching on kind; any other kind throws.
 */
package initializers

import calendar.CalendarMonth

/**
 * A value worked out on first use, by [kind]: 18 is a [CalendarMonth]'s weeks, its days in rows of
 * seven, the last row padded with empty cells.
 */
class LazyValueLambda(private val kind: Int, private val target: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Example: 31 days chunk into rows of 7, 7, 7, 7 and 3, and the last row gets four
        // empty-string cells, giving five rows of seven. No days give no rows.
        18 -> (target as CalendarMonth).days.chunked(7).map { week -> week.map { it as String } + List(7 - week.size) { "" } }
        else -> throw IllegalArgumentException("no lazy value of kind $kind")
    }
}
