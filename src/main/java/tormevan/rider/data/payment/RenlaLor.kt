package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A corporate account of the rider (read by RenlaLorJsonAdapter): id and title are required,
 * payment info and account name default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class RenlaLor(
    @Json(name = "corporate_account_id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "payment_info") val paymentInfo: String? = null,
    @Json(name = "corporate_account_name") val name: String? = null,
)
