/*
 * Top-level zones payload: six zone lists read from snake_case JSON keys, each defaulting to an
 * empty list when its key is absent.
 */
package tormevan.app.data.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Zones(
    @Json(name = "zones")
    val parkingZones: List<ParkZone> = emptyList(),

    @Json(name = "speed_limit_zones")
    val speedLimitZones: List<SpeedLimitZone> = emptyList(),

    @Json(name = "no_parking_zones")
    val noParkingZones: List<NoParkZone> = emptyList(),

    @Json(name = "no_go_zones")
    val noGoZones: List<NoGoZone> = emptyList(),

    @Json(name = "bonus_zones")
    val bonusZones: List<BonusZone> = emptyList(),

    @Json(name = "paid_zones")
    val paidParkingZones: List<PaidParkingZone> = emptyList(),

    @Json(name = "zone_update_timestamp")
    val updateTimestamp: Long
)
