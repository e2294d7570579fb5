package tormevan.app.data.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.core.data.map.Area
import java.io.Serializable

/**
 * Zone parsed from JSON; id, area, vehicle_types and timezone are required, while priority 4, fee
 * null and empty work_hours apply when absent.
 */
@JsonClass(generateAdapter = true)
data class PaidParkingZone(
    @Json(name = "id") val id: Int,
    @Json(name = "area") val area: Area,
    @Json(name = "color") val color: String?,
    @Json(name = "priority") val priority: Int = 4,
    @Json(name = "vehicle_types") val vehicleTypes: List<String>,
    @Json(name = "fee") val fee: String? = null,
    @Json(name = "work_hours") val workHours: List<List<Int>> = emptyList(),
    @Json(name = "timezone") val timezone: String
) : Serializable
