/*
 * Request body for extending a booking, carrying a required return_date string.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendBookingBody(
    @Json(name = "return_date") val returnDate: String,
)
