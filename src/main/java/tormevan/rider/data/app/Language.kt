/*
 * A language entry pairing a required code with a required name.
 */
package tormevan.rider.data.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
	@Json(name = "code") val code: String,
	@Json(name = "name") val name: String
)
