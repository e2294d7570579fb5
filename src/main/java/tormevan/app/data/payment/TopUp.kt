/*
 * None of the five properties has a default, so Moshi codegen requires every key.
 */
package tormevan.app.data.payment

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A top-up option of TopUpResponse (user/topup/options), read by TopUpJsonAdapter: its price and
 * bonus as shown, and the amount it charges in cents ([value]; the wallet reads it as [amount]).
 */
@JsonClass(generateAdapter = true)
data class TopUp(
    val price: String,
    val bonus: String,
    val value: Int,
    val paymentCurrencyCode: String,
    val paymentCountryCode: String,
) : Serializable {
    /**
     * Has no backing field, so JSON output holds value only.
     */
    val amount: Int get() = value
}
