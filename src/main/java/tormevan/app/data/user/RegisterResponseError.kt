/*
 * Carries a registration error as a RegisterResponse: an optional message, and a flag that is
 * false unless "clear_phone_token_session" is sent.
 */
package tormevan.app.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import api.RegisterResponse

@JsonClass(generateAdapter = true)
data class RegisterResponseError(
        @Json(name = "message")
        val message: String? = null,
        @Json(name = "clear_phone_token_session")
        val clearPhoneTokenSession: Boolean = false
) : RegisterResponse
