/*
 * Argument holder with two optional strings, both defaulting to null, carried as JSON through
 * Moshi.
 */
package tormevan.app.ui.screens.paymentsuccess

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentSuccessArgs(
	val message: String? = null,
	val onDismissPopUpTo: String? = null
)
