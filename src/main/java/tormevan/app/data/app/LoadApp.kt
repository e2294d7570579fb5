package tormevan.app.data.app

import moshi.Json
import moshi.JsonClass

/**
 * status is required; absent or null JSON fails decoding.
 */
@JsonClass(generateAdapter = true)
data class LoadApp(
    @Json(name = "status") val status: String
)
