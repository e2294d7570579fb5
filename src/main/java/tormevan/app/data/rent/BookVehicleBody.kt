/*
 * Booking request body: pick-up and return zones, dates, the chosen vehicle model and a list of
 * addon ids, all required.
 */
package tormevan.app.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookVehicleBody(
  @Json(name = "pick_up_location") val startZoneId: Int,
  @Json(name = "return_location") val endZoneId: Int,
  @Json(name = "pick_up_date") val pickupDate: String,
  @Json(name = "return_date") val returnDate: String,
  @Json(name = "vehicle_model") val vehicleModelId: Int,
  @Json(name = "addons") val addons: List<Int>,
)
