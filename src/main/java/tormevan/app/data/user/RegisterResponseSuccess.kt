package tormevan.app.data.user

import moshi.Json
import moshi.JsonClass

import api.RegisterResponse

/**
 * "token" is required, so a success payload without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class RegisterResponseSuccess(
        @Json(name = "token")
        val token: String
) : RegisterResponse
