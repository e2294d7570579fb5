/*
 * Holds the message and secret read from a JSON object; both default to null.
 */
package tormevan.app.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPaymentIntentResponse(
    @Json(name = "message") val message: String? = null,
    @Json(name = "secret") val secret: String? = null,
)
