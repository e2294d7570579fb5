package tormevan.app.ui.screens.wallet

import com.squareup.moshi.JsonClass

/**
 * The Compose version's wallet route arguments (walletRoute/{argumentPlaceholder}), as its callers
 * build them: the flow the wallet is opened for (SHARING, RENTAL …), whether an amount must be
 * paid, whether the wallet closes once that is done, and the amount.
 */
@JsonClass(generateAdapter = true)
data class WalletArgs(
    val source: String,
    val payRequired: Boolean = false,
    val closeOnSuccess: Boolean = false,
    val amount: Long = 0L,
) {
    /** These arguments name no currency: the server formats the amounts. */
    val currencySymbol: String get() = ""
}
