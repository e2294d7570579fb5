package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A way to add a payment method that the payment method screen offers: its title and icon, its
 * type (ADD_CARD, ADD_BANCONTACT, ADD_IDEAL, GOOGLE_PAY, OPEN_URL), the amount it charges (and that
 * amount formatted), its provider, the page it opens ([target], in the browser when [isExternal]),
 * the choice it asks for first (an iDEAL bank, [selectionDialog]) and its action. The screen keeps
 * the one chosen as JSON while its flow runs.
 */
@JsonClass(generateAdapter = true)
data class AddPaymentMethod(
    @Json(name = "title") val title: String,
    @Json(name = "icon") val icon: String,
    @Json(name = "type") val type: String,
    @JvmField @Json(name = "amount") val amount: Long,
    @JvmField @Json(name = "amount_formatted") val amountFormatted: String?,
    @Json(name = "provider") val provider: String = "",
    @Json(name = "target") val target: String? = null,
    @Json(name = "external") val isExternal: Boolean = false,
    @Json(name = "selection_dialog") val selectionDialog: SelectionDialog? = null,
    @Json(name = "action") val action: String = "",
) {
    /** The icon as a drawable id: none here (this version's icon is a name the server sends). */
    val h: Int get() = 0
}
