/*
 * Error reply of the available-cars call; all three fields are nullable with null defaults, so an
 * empty object parses.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import rentalapi.RentalApiResponse
import tormevan.app.data.user.Fleet

@JsonClass(generateAdapter = true)
data class AvailableCarsResponseError(
    @Json(name = "rental_fleets") val rentalFleets: List<Fleet>? = null,
    @Json(name = "message_title") val messageTitle: String? = null,
    @Json(name = "message") val message: String? = null,
) : RentalApiResponse
