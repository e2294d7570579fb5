/*
 * Computes the seconds elapsed since the start of the week in a named time zone, for checks
 * against zone work hours.
 */
package zoneinfo

import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import tormevan.rider.database.zone.ZoneEntity

/** The seconds from Monday 00:00 to [instant] in the zone's time zone [timezone] (0 until 604800), as work hours count them. */
fun ZoneEntity.Companion.secondsIntoWeek(timezone: String, instant: Instant): Int {
    val local = instant.atZone(ZoneId.of(timezone))
    // Truncating to the day and then stepping back to Monday, or staying on it, gives midnight at
    // the start of this week's Monday. For example, Wednesday 01:00 gives 2·86400 + 3600 = 176400.
    val weekStart = local.truncatedTo(ChronoUnit.DAYS).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
    return ChronoUnit.SECONDS.between(weekStart, local).toInt()
}
