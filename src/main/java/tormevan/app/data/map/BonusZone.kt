/*
 * Describes a bonus zone read from JSON: its area, colour, priority (3 if absent), vehicle types,
 * optional bonus string, work hours as lists of integers (empty if absent) and a timezone.
 */
package tormevan.app.data.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tormevan.core.data.map.Area

@JsonClass(generateAdapter = true)
class BonusZone(
    @Json(name = "id")
    val id: Int,

    @Json(name = "area")
    val area: Area,

    @Json(name = "color")
    val color: String?,

    @Json(name = "priority")
    val priority: Int = 3,

    @Json(name = "vehicle_types")
    val vehicleTypes: List<String>,

    @Json(name = "bonus")
    val bonus: String? = null,

    @Json(name = "work_hours")
    val workHours: List<List<Int>> = emptyList(),

    @Json(name = "timezone")
    val timezone: String
) : Serializable
