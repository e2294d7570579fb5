package tormevan.app.data.user

import moshi.Json
import moshi.JsonClass

/**
 * The "message" field has no default, so JSON without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class PromoCodeResponse(
        @Json(name = "message")
        val message: String
)
