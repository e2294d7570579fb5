package tormevan.app.data.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Result of a subscription purchase.
 */
@JsonClass(generateAdapter = true)
data class PurchaseResult(
    @Json(name = "required_amount_unformatted")
    val requiredAmountUnformatted: Int? = null,

    @Json(name = "required_amount")
    val requiredAmount: String? = null,

    @Json(name = "status")
    val status: Int,

    @Json(name = "message")
    val message: String? = null
)
