/*
 * Data holder for a failed taxi ride reply: an optional title and message, both defaulting to
 * null.
 */
package tormevan.app.data.taxi

import api.ApiResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxiRideResponseError(
    @Json(name="message_title") val messageTitle: String? = null,
    @Json(name="message") val message: String? = null
) : ApiResponse
