/*
 * Describes one zone as a Serializable record parsed by Moshi, with its area, priority, vehicle
 * types, work hours and timezone.
 */
package tormevan.rider.database.zone

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import tormevan.core.data.map.Area
import tormevan.core.data.map.ZoneBadge
import java.io.Serializable

/**
 * Moshi's generated adapter rejects JSON that lacks a required field such as controlFlow, while
 * the five defaulted fields fall back to null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ZoneEntity(
    val primaryKey: String,
    val id: Int,
    val type: String,
    val area: Area,
    val color: String?,
    val priority: Int,
    val vehicleTypes: List<String>,
    val workHours: List<List<Int>>,
    val timezone: String,
    val badge: ZoneBadge? = null,
    val data: String? = null,
    val parkingLimits: List<ParkingLimit>? = null,
    val controlFlow: String,
    val timezoneInfo: String? = null,
    val returnZoneIds: List<Int>? = null
) : Serializable {
    companion object
}
