/*
 * Response holding one required secret string for a payment intent.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentIntentResponse(
    @Json(name = "secret")
    val secret: String
)
