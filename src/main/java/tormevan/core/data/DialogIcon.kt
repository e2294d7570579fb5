/*
 * Describes a dialog icon as one of three Moshi-serialized forms: an emoji with a font size, a
 * drawable resource id, or an image URL, the last two with a width and height. Each form has a
 * type string that defaults to its own tag, and every size defaults to 40.
 */
package tormevan.core.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed interface DialogIcon {
    @JsonClass(generateAdapter = true)
    data class EmojiDialogIcon(
        @Json(name = "type") val type: String = "EMOJI",
        @Json(name = "text") val text: String,
        @Json(name = "font_size") val fontSize: Int = 40
    ) : DialogIcon {
        /** The Compose version's form: the emoji as [emoji]. */
        constructor(emoji: String) : this(text = emoji)
    }

    /**
     * Built from an id alone, the icon is 40 by 40.
     */
    @JsonClass(generateAdapter = true)
    data class ResDialogIcon(
        @Json(name = "type") val type: String = "RES",
        @Json(name = "res_id") val resId: Int,
        @Json(name = "width") val width: Int = 40,
        @Json(name = "height") val height: Int = 40
    ) : DialogIcon {
        /** The Compose version's form: the drawable's id as [res]. */
        constructor(res: Int) : this(resId = res)
    }

    @JsonClass(generateAdapter = true)
    data class UrlDialogIcon(
        @Json(name = "type") val type: String = "URL",
        @Json(name = "url") val url: String,
        @Json(name = "width") val width: Int = 40,
        @Json(name = "height") val height: Int = 40
    ) : DialogIcon
}
