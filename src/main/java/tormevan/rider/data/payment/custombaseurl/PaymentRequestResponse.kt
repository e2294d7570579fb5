/*
 * Holds the payment request reply; every property has a default, so a JSON object missing any key
 * still yields a value.
 */
package tormevan.rider.data.payment.custombaseurl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentRequestResponse(
    @JvmField @Json(name = "message") val message: String? = null,
    @JvmField @Json(name = "payment_page_url") val paymentPageUrl: String? = null,
    @JvmField @Json(name = "external_browser_flow") val externalBrowserFlow: Boolean = false,
)
