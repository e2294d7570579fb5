/*
 * Argument holder with a required controlFlow string, an optional amount and three flags
 * defaulting to false, carried as JSON via Moshi.
 */
package tormevan.app.ui.screens.paymentmethod

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodArgs(
	val controlFlow: String,
	val amount: Long? = null,
	val closeButton: Boolean = false,
	val afterSuccessPopUp: Boolean = false,
	val selectCorporate: Boolean = false
)
