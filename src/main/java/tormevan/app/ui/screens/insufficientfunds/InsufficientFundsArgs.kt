/*
 * Holds a required flag and string plus an optional amount, serialized by Moshi.
 */
package tormevan.app.ui.screens.insufficientfunds

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsufficientFundsArgs(
    val paymentMethodFlow: Boolean,
    val controlFlow: String,
    val amount: Long? = null
)
