package tormevan.rider.data.user

import com.squareup.moshi.Json
import app.billing.JoinPrivateFleetResponse
import com.squareup.moshi.JsonClass

/**
 * Joining a private fleet by access code worked: the message shown in the success dialog
 * (JoinFleetResponseHandler).
 */
@JsonClass(generateAdapter = true)
data class JoinPrivateFleetResponseSuccess(
    @Json(name = "message") val message: String
) : JoinPrivateFleetResponse
