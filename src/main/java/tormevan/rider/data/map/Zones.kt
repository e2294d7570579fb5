package tormevan.rider.data.map

import tormevan.core.data.map.Area
import tormevan.core.data.map.ZoneBadge
import tormevan.rider.database.zone.ParkingLimit

/**
 * The Compose version's zones of a fleet, each kind in its own list, with the time they were last
 * changed; app.zones.zoneMappingCoroutine saves them as zone rows.
 */
class Zones(
    val parkZones: List<Zone> = emptyList(),
    val speedLimitZones: List<Zone> = emptyList(),
    val bonusZones: List<Zone> = emptyList(),
    val paidParkingZones: List<Zone> = emptyList(),
    val noParkZones: List<Zone> = emptyList(),
    val noGoZones: List<Zone> = emptyList(),
    val timestamp: Long,
) {
    /**
     * One zone: its area, colour ([name]), priority, vehicle types ([tags]), work hours ([notes]),
     * time zone ([description]), badge, the value its info shows ([info]: speed, bonus or fee) and
     * its parking limits ([options]).
     */
    class Zone(
        val id: Int,
        val area: Area,
        val name: String?,
        val priority: Int,
        val tags: List<String>,
        val notes: List<List<Int>>,
        val description: String,
        val badge: ZoneBadge? = null,
        val info: String? = null,
        val options: List<ParkingLimit>? = null,
    )
}
