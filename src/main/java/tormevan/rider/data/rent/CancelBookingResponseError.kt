/*
 * Holds the optional message and error strings of a cancel-booking error body, and both default to
 * null when missing from the JSON.
 */
package tormevan.rider.data.rent

import rental.RentalRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CancelBookingResponseError(
    @Json(name = "message") val message: String? = null,
    @Json(name = "error") val error: String? = null,
) : RentalRequest
