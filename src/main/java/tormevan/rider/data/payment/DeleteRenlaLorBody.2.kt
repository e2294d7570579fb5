package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Serialized by the generated DeleteRenlaLorBodyJsonAdapter; the JSON key is snake_case.
 */
@JsonClass(generateAdapter = true)
data class DeleteRenlaLorBody(
    @Json(name = "corporate_account_id")
    val renlaLorId: Int
)
