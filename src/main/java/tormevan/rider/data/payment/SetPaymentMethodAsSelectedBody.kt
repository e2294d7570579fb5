package tormevan.rider.data.payment

import com.squareup.moshi.Json

/** Request body of setDefaultPaymentMethod (user/payment/methods/default). */
data class SetPaymentMethodAsSelectedBody(
    @Json(name = "payment_method_id") val paymentMethodId: String,
    @Json(name = "flow") val controlFlow: String,
)
