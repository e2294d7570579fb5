/*
 * A flow entry with a type, an icon URL and a localization key taken from the JSON key title_key.
 */
package tormevan.rider.data.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ControlFlow(
	@Json(name = "type") val type: String,
	@Json(name = "icon_url") val iconUrl: String,
	@Json(name = "title_key") val localizationKey: String
)
