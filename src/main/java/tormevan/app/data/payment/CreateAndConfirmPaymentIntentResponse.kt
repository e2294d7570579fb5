/*
 * Holds the message, secret and requires_action flag from a JSON object; missing keys default to
 * null, null and false.
 */
package tormevan.app.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAndConfirmPaymentIntentResponse(
    @Json(name = "message") val message: String? = null,
    @Json(name = "secret") val secret: String? = null,
    @Json(name = "requires_action") val requiresAction: Boolean = false,
)
