/*
 * Request body with two required strings, a payment method id and a flow, mapped to JSON.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletePaymentMethodBody(
    @Json(name = "payment_method_id")
    val paymentMethodId: String,

    @Json(name = "flow")
    val controlFlow: String

)
