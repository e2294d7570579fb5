/*
 * Moshi-parsed continue-ride error body; both fields have defaults, so keys missing from the JSON
 * still decode.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import response.ApiResponse

@JsonClass(generateAdapter = true)
data class ContinueRideResponseError(
    @Json(name = "message") val message: String? = null,
    @Json(name = "action_insufficient_funds") val actionInsufficientFunds: Boolean = false,
) : ApiResponse
