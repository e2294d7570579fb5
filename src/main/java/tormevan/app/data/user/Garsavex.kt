/*
 * Maps two JSON string keys to properties that default to empty strings.
 */
package tormevan.app.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Garsavex(
    @Json(name = "session_url")
    val sessionUrl: String = "",
    @Json(name = "locale")
    val locale: String = ""
)
