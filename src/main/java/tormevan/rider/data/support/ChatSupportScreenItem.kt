package tormevan.rider.data.support

import app.support3.Message2
import app.support3.MessageType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A support row that opens the support chat. */
@JsonClass(generateAdapter = true)
data class ChatSupportScreenItem(
    @Json(name = "title") override val title: String,
    @Json(name = "icon") override val icon: String,
    @Json(name = "iconTint") override val iconTint: String,
    @Json(name = "type") override val type: MessageType,
) : Message2
