/*
 * Holds a parsed reply: an optional message, a Vehicle read from the scooter key, a nullable
 * availability flag and a photo-required flag that defaults to false.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleStatusEndingRideResponse(
    @Json(name = "message") val message: String? = null,
    @Json(name = "scooter") val vehicle: Vehicle? = null,
    @Json(name = "is_available") val isAvailable: Boolean? = null,
    @Json(name = "is_end_ride_photo_required") val isEndRidePhotoRequired: Boolean = false
)
