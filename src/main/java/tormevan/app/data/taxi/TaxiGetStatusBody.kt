/*
 * Holds the JSON body of a status request: an event string and the user's longitude and latitude.
 */
package tormevan.app.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxiGetStatusBody(
    @Json(name = "event") val event: String,
    @Json(name = "user_longitude") val userLongitude: Double,
    @Json(name = "user_latitude") val userLatitude: Double
)
