package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body of getPaymentMethods: the flow the list is for, an optional amount and whether
 * vouchers are shown (PaymentMethodsCoroutine passes them in this order).
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodsBody(
    @Json(name = "flow") val controlFlow: String,
    @Json(name = "amount") val amount: Long?,
    @Json(name = "show_vouchers") val showVouchers: Boolean,
)
