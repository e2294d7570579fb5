/*
 * Error body of a ride request: action, title and message, each nullable and null when the JSON
 * omits it.
 */
package tormevan.app.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import model.TaxiRequestRideResponse

@JsonClass(generateAdapter = true)
data class TaxiRequestRideResponseError(
    @Json(name = "action")
    val action: String? = null,
    @Json(name = "message_title")
    val messageTitle: String? = null,
    @Json(name = "message")
    val message: String? = null,
) : TaxiRequestRideResponse
