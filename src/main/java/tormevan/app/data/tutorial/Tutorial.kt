/*
 * Holds one tutorial entry as read from JSON. Each property maps to a snake_case key and is
 * nullable with a null default, so any key may be absent.
 */
package tormevan.app.data.tutorial

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tutorial(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "step_nr")
    val stepNr: Int? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "subtitle")
    val subtitle: String? = null,
    @Json(name = "border_color")
    val borderColor: String? = null,
    @Json(name = "border_width")
    val borderWidth: Int? = null
)
