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
)
