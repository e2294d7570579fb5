/*
 * Success body of a ride request, carrying the ride_id number as a non-null Int.
 */
package tormevan.app.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import model.TaxiRequestRideResponse

@JsonClass(generateAdapter = true)
data class TaxiRequestRideResponseSuccess(
    @Json(name = "ride_id")
    val rideId: Int,
) : TaxiRequestRideResponse
