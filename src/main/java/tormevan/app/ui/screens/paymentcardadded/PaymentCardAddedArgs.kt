/*
 * Argument holder with one optional string, read and written as JSON through Moshi.
 */
package tormevan.app.ui.screens.paymentcardadded

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCardAddedArgs(
    val onDismissPopUpTo: String? = null
)
