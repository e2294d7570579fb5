package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body of createRenlaLor: the corporate account to open, null for a new one, under the
 * same key DeleteRenlaLorBody uses.
 */
@JsonClass(generateAdapter = true)
data class RenlaLorBody(
    @Json(name = "corporate_account_id") val renlaLorId: Int?,
)
