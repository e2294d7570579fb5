/*
 * Holds a payment-request reply: an optional message and page URL, and an external-browser flag
 * that defaults to false.
 */
package tormevan.app.data.payment.custombaseurl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomRequestPaymentResponse(
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "payment_page_url")
    val paymentPageUrl: String? = null,
    @Json(name = "external_browser_flow")
    val externalBrowserFlow: Boolean = false,
)
