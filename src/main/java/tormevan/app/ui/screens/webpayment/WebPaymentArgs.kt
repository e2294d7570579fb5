/*
 * Holds a link and payment provider, plus an optional afterSuccessPopUpTo that defaults to null.
 */
package tormevan.app.ui.screens.webpayment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebPaymentArgs(
    val link: String,
    val paymentProvider: String,
    val afterSuccessPopUpTo: String? = null,
)
