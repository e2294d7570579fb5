/*
 * Holds a language's code and display name, either of which may be null.
 */
package tormevan.app.data.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
    @Json(name = "code") val code: String?,
    @Json(name = "name") val name: String?
)
