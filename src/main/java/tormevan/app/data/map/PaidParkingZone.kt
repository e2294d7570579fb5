package tormevan.app.data.map

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import tormevan.core.data.map.Area

/**
 * Missing "priority" becomes 4, "fee" null and "work_hours" empty; unlike the other zones it
 * carries an optional fee.
 */
@JsonClass(generateAdapter = true)
class PaidParkingZone(
    /** Paid parking zone index */
 @Json(name="id")
  val id: Int,
    /** Paid parking zone area coordinates */
 @Json(name="area")
  val area: Area,
    /** Zone color */
 @Json(name="color")
  val color: String?,
    /** Parking zone importance */
 @Json(name="priority")
  val priority: Int = 4,
    /** Paid parking transport types */
 @Json(name="vehicle_types")
  val vehicleTypes: List<String>,
    /** Paid parking fee */
 @Json(name="fee")
  val fee: String? = null,
    /** Paid parking work hours */
 @Json(name="work_hours")
  val workHours: List<List<Int>> = emptyList(),
    /** Paid parking timezone */
 @Json(name="timezone")
  val timezone: String
) : Serializable
