package tormevan.core.data.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.app.data.map.Coordinates
import java.io.Serializable

/**
 * A label shown on the map at a position of a zone. The zone's id is absent in the zone's own JSON
 * and is filled in when the map builds the badges of its zones.
 */
@JsonClass(generateAdapter = true)
data class ZoneBadge(
    @Json(name = "zone_id") val zoneId: Int? = null,
    @Json(name = "label") val label: String,
    @Json(name = "position") val position: Coordinates
) : Serializable
