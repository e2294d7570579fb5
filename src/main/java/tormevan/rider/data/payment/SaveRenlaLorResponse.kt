package tormevan.rider.data.payment

import com.squareup.moshi.Json

/** Answer of saveRenlaLor (user/corporate/account/save). */
data class SaveRenlaLorResponse(
    @Json(name = "message") val message: String? = null,
    @Json(name = "corporate_account_id") val renlaLorId: Int? = null,
)
