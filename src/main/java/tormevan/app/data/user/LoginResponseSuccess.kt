package tormevan.app.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The session token of a phone login; "token" is required (LoginResponseSuccessJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class LoginResponseSuccess(
    @Json(name = "token") val token: String
) : app.billing.LoginResult
