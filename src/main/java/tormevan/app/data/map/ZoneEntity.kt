/*
 * Describes one map zone and, through the WeekTime companion, turns an instant into the seconds
 * elapsed since Monday 00:00 in a given time zone, so that positions in the week are compared in
 * local time.
 */
package tormevan.app.data.map

import androidx.annotation.Keep
import java.io.Serializable
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import tormevan.core.data.map.Area
import tormevan.core.data.map.ZoneBadge

@Keep
data class ZoneEntity(
    val id: String,
    val type: String,
    val area: Area,
    val color: String?,
    val priority: Int,
    val vehicleTypes: List<String>,
    val workHours: List<List<Int>>,
    val timezone: String,
    val badge: ZoneBadge? = null,
    val data: String? = null,
)  : Serializable {
    companion object WeekTime {
        fun secondsSinceWeekStart(zoneId: String, instant: Instant): Int {
            // ZoneId.of throws for a zone id string it does not recognise.
            val zonedDateTime = ZonedDateTime.ofInstant(instant, ZoneId.of(zoneId))

            val dayOfWeek = zonedDateTime.getDayOfWeek()
            val dayShift = when (dayOfWeek) {
                DayOfWeek.MONDAY -> 0
                DayOfWeek.TUESDAY -> 1
                DayOfWeek.WEDNESDAY -> 2
                DayOfWeek.THURSDAY -> 3
                DayOfWeek.FRIDAY -> 4
                DayOfWeek.SATURDAY -> 5
                DayOfWeek.SUNDAY -> 6
            }

            val dayStart = zonedDateTime.truncatedTo(ChronoUnit.DAYS)

            // The result is the seconds since the local day's start plus whole days since Monday.
            // For example, Wednesday 01:30 gives 2 * 86400 + 5400 = 178200.
            return (zonedDateTime.toEpochSecond() + dayShift * 86400L - dayStart.toEpochSecond()).toInt()
        }
    }
}
