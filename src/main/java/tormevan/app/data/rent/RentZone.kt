/*
 * Holds one rental zone as read from JSON: its id, map area, color string, badge and the ids
 * listed under return_zones_ids.
 */
package tormevan.app.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.core.data.map.Area
import tormevan.core.data.map.ZoneBadge

@JsonClass(generateAdapter = true)
data class RentZone(
    @Json(name = "id")
    val id: Int,
    @Json(name = "area")
    val area: Area,
    @Json(name = "color")
    val color: String,
    @Json(name = "badge")
    val badge: ZoneBadge,
    @Json(name = "return_zones_ids")
    val returnZoneIds: List<Int>
)
