/*
 * Support screen row that carries only display fields (title, icon, iconTint and a MessageType),
 * fulfilling Message2's properties with no extra payload.
 */
package tormevan.rider.data.support

import app.support3.Message2
import app.support3.MessageType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TutorialSupportScreenItem(
    @Json(name = "title") override val title: String,
    @Json(name = "icon") override val icon: String,
    @Json(name = "iconTint") override val iconTint: String,
    @Json(name = "type") override val type : MessageType,
) : Message2
