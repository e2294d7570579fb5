/*
 * Holds an amount with its formatted text, paymentMethodId, paymentProvider and an optional
 * onDismissPopUpTo, encoded as JSON by Moshi.
 */
package tormevan.app.ui.screens.fenbetro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenbeTroArgs(
    val amount: Long,
    val amountFormatted: String,
    val paymentMethodId: String?,
    val paymentProvider: String,
    val onDismissPopUpTo: String? = null,
)
