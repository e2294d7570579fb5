/*
 * Result of an SMS request: seconds left, defaulting to 0, and an optional phone token.
 */
package tormevan.app.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSmsResponse(
        @Json(name = "left_seconds")
        val leftSeconds: Int = 0,
        @Json(name = "phone_token")
        val phoneToken: String? = null
)
