package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Request body of getDriverInfo: the ride whose driver is asked for. */
@JsonClass(generateAdapter = true)
data class TaxiDriverInfoBody(
    @Json(name = "ride_id") val rideId: Int,
)
