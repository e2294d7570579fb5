/*
 * Carries an optional phone token from JSON, null by default.
 */
package tormevan.app.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifySmsCodeResponse(
    @Json(name = "phone_token")
    val phoneToken: String? = null
)
