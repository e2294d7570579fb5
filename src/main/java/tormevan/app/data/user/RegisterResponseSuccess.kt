/*
 * A successful registration result, as a RegisterResponse, carrying a required non-null "token"
 * string.
 */
package tormevan.app.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import api.RegisterResponse

@JsonClass(generateAdapter = true)
data class RegisterResponseSuccess(
        @Json(name = "token")
        val token: String
) : RegisterResponse
