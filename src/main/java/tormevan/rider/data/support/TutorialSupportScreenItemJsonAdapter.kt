/*
 * Reads and writes TutorialSupportScreenItem as a JSON object with four fields. One string adapter
 * serves title, icon and iconTint, and a separate adapter handles the MessageType. Reading
 * collects each field into a nullable local, then checks them in declaration order so the first
 * missing one is the one reported. Writing emits the four keys in the same fixed order.
 */
package tormevan.rider.data.support

import app.support3.MessageType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TutorialSupportScreenItemJsonAdapter(moshi: Moshi) : JsonAdapter<TutorialSupportScreenItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "icon", "iconTint", "type")
    /**
     * Shared by all three string fields even though it is requested under the name "title".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val typeAdapter: JsonAdapter<MessageType> = moshi.adapter(MessageType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): TutorialSupportScreenItem {
        reader.beginObject()
        var title: String? = null
        var icon: String? = null
        var iconTint: String? = null
        var type: MessageType? = null
        // Duplicate keys overwrite earlier values, and any JSON null for a known key throws
        // immediately instead of leaving the local null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                2 -> iconTint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconTint", "iconTint", reader)
                3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both title and type are absent, only title is reported, because title is checked
        // first.
        return if (title != null) {
            if (icon != null) {
                if (iconTint != null) {
                    if (type != null) {
                        TutorialSupportScreenItem(title, icon, iconTint, type)
                    } else {
                        throw Util.missingProperty("type", "type", reader)
                    }
                } else {
                    throw Util.missingProperty("iconTint", "iconTint", reader)
                }
            } else {
                throw Util.missingProperty("icon", "icon", reader)
            }
        } else {
            throw Util.missingProperty("title", "title", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: TutorialSupportScreenItem?): Unit = writer.run {
        // Null input throws here, so callers that need null support wrap the adapter with
        // nullSafe.
        value?:throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("title")
        stringAdapter.toJson(writer, value.title)
        name("icon")
        stringAdapter.toJson(writer, value.icon)
        name("iconTint")
        stringAdapter.toJson(writer, value.iconTint)
        name("type")
        typeAdapter.toJson(writer, value.type)
        endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "TutorialSupportScreenItem" + ")"
}
