/*
 * Moshi-serialisable record with two optional strings defaulting to null and a required
 * controlFlow.
 */
package tormevan.app.ui.screens.paymentaddcard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPaymentCardArgs(
    val onDismissPopUpTo: String? = null,
    val message: String? = null,
    val controlFlow: String,
)
