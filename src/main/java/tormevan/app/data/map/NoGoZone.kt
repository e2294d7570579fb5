package tormevan.app.data.map

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import tormevan.core.data.map.Area

/**
 * Missing "priority" becomes 6 and missing "work_hours" becomes empty; the other non-null fields
 * must be present.
 */
@JsonClass(generateAdapter = true)
class NoGoZone(
    /** Exclusion zone index */
 @Json(name="id")
  val id: Int,
    /** Exclusion zone area coordinates */
 @Json(name="area")
  val area: Area,
    /** Zone color */
 @Json(name="color")
  val color: String?,
    /** Exclusion zone importance */
 @Json(name="priority")
  val priority: Int = 6,
    /** Exclusion zone transport types */
 @Json(name="vehicle_types")
  val vehicleTypes: List<String>,
    /** Exclusion zone work hours */
 @Json(name="work_hours")
  val workHours: List<List<Int>> = emptyList(),
    /** Exclusion zone timezone */
 @Json(name="timezone")
  val timezone: String
) : Serializable
