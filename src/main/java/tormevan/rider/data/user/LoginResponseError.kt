package tormevan.rider.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A login refused (an error answer of user/login): its message. */
@JsonClass(generateAdapter = true)
data class LoginResponseError(
    @Json(name = "message") val message: String? = null
)
