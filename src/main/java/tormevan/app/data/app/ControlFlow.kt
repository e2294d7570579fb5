/*
 * Describes one control flow entry read from JSON: its type, icon URL and title localization key,
 * all required non-null strings.
 */
package tormevan.app.data.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ControlFlow(
    @Json(name = "type") val type: String,
    @Json(name = "icon_url") val iconUrl: String,
    @Json(name = "title_key") val localizationKey: String
)
