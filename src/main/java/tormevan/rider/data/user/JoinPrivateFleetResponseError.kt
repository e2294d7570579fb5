package tormevan.rider.data.user

import app.billing.JoinPrivateFleetResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Joining a private fleet failed (a 400 answer): what is wrong with the code. */
@JsonClass(generateAdapter = true)
data class JoinPrivateFleetResponseError(
    @Json(name = "error") val error: String
) : JoinPrivateFleetResponse
