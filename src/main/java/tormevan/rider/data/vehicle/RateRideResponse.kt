package tormevan.rider.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer to a ride rating; the message, when present, is shown to the rider.
 */
@JsonClass(generateAdapter = true)
data class RateRideResponse(
    @Json(name = "message") val message: String? = null
)
