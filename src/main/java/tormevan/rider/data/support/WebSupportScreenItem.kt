/*
 * Support screen row that opens a web page, with the same display fields as the tutorial row plus
 * a required WebTypeData payload under "data", which the web property exposes again.
 */
package tormevan.rider.data.support

import app.support3.Message2
import app.support3.MessageType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebSupportScreenItem(
    @Json(name = "title") override val title: String,
    @Json(name = "icon") override val icon: String,
    @Json(name = "iconTint") override val iconTint: String,
    @Json(name = "type") override val type: MessageType,
    @Json(name = "data") val data: WebTypeData
) : Message2 {
    /** The page this row opens. */
    val web: WebTypeData get() = data
}
