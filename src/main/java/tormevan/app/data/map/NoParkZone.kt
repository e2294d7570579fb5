package tormevan.app.data.map

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import tormevan.core.data.map.Area

/**
 * Missing "priority" becomes 5 and missing "work_hours" becomes empty; the other non-null fields
 * must be present.
 */
@JsonClass(generateAdapter = true)
class NoParkZone(
    /** No-parking zone index */
 @Json(name="id")
  val id: Int,
    /** No-parking zone area coordinates */
 @Json(name="area")
  val area: Area,
    /** Zone color */
 @Json(name="color")
  val color: String?,
    /** No-parking zone importance */
 @Json(name="priority")
  val priority: Int = 5,
    /** No-parking zone transport types */
 @Json(name="vehicle_types")
  val vehicleTypes: List<String>,
    /** No-parking zone work hours */
 @Json(name="work_hours")
  val workHours: List<List<Int>> = emptyList(),
    /** No-parking zone timezone */
 @Json(name="timezone")
  val timezone: String
) : Serializable
