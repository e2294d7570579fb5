/*
 * Target of a web support row: a url and a title, both required strings.
 */
package tormevan.rider.data.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebTypeData(
    @Json(name = "url") val url: String,
    @Json(name = "title") val title: String
)
