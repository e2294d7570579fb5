package tormevan.app.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * merchantName has no default, so a response without merchant_name fails to parse; every other
 * field falls back to its default.
 */
@JsonClass(generateAdapter = true)
data class TopUpResponse(
    @Json(name = "options") val options: List<TopUp> = emptyList(),
    @Json(name = "default_option") val defaultOption: Int? = null,
    @Json(name = "auto_topup_value") val autoTopUpValue: String? = null,
    @Json(name = "auto_topup_end_value") val autoTopUpEndValue: String? = null,
    @Json(name = "is_auto_topup_enabled") val isAutoTopUpEnabled: Boolean = false,
    @Json(name = "google_pay_save_card_amount") val googlePaySaveCardAmount: Int = 0,
    @Json(name = "google_pay_save_card_amount_formatted") val googlePaySaveCardAmountFormatted: String = "",
    @Json(name = "merchant_name") val merchantName: String
) {
    // The wallet under the names the Compose version's wallet screen reads it. This answer comes only
    // for a wallet that works, pays through Stripe and offers a top-up when it has options; the
    // balances are the user's here (User.balanceAmount, bonusAmount), so it holds none, nor a notice.
    val enabled: Boolean get() = true
    val provider: String get() = "STRIPE"
    val topUpAvailable: Boolean get() = options.isNotEmpty()
    val balance: String? get() = null
    val bonusBalance: String? get() = null
    val notice: String? get() = null

    /** The server's default top-up option (1-based), under the name the Compose version's wallet reads it. */
    val position: Int? get() = defaultOption
}
