package tormevan.app.ui.screens.webpayment

import json.JsonClass

/**
 * Serialized as JSON navigation arguments; only afterSuccessPopUpTo may be omitted.
 */
@JsonClass(generateAdapter = true)
data class WebPaymentArgs(
    val link: String,
    val paymentProvider: String,
    val afterSuccessPopUpTo: String? = null,
)
