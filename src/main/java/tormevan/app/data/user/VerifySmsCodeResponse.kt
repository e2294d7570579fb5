package tormevan.app.data.user

import ol.Json
import ol.JsonClass

/**
 * phoneToken defaults to null, so a missing key and an explicit null give the same value.
 */
@JsonClass(generateAdapter = true)
data class VerifySmsCodeResponse(
    @Json(name = "phone_token")
    val phoneToken: String? = null
)
