/*
 * Converts WebSupportScreenItem to and from a JSON object with five required keys, handing
 * strings, the MessageType and the nested WebTypeData object to separate Moshi adapters. Reading
 * fills five nullable locals in whatever order the keys arrive. It then checks title, icon,
 * iconTint, type and data in that order, so the first absent one is named in the exception.
 * Writing emits the same five keys; the web property is not written, as it only returns data.
 */
package tormevan.rider.data.support

import app.support3.MessageType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebSupportScreenItemJsonAdapter(moshi: Moshi) : JsonAdapter<WebSupportScreenItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "icon", "iconTint", "type", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val typeAdapter: JsonAdapter<MessageType> = moshi.adapter(MessageType::class.java, emptySet(), "type")
    private val dataAdapter: JsonAdapter<WebTypeData> = moshi.adapter(WebTypeData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): WebSupportScreenItem {
        reader.beginObject()
        var title: String? = null
        var icon: String? = null
        var iconTint: String? = null
        var type: MessageType? = null
        var data: WebTypeData? = null
        while (reader.hasNext()) {
            // Index order matches the options list (0 title, 1 icon, 2 iconTint, 3 type, 4 data);
            // unknown keys give -1 and are skipped whole, nested objects included.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                2 -> iconTint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconTint", "iconTint", reader)
                3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // A "data" key set to JSON null throws here, while a missing "data" key is caught
                // only after the loop.
                4 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input with title, icon, iconTint and type but no data passes four checks
        // and throws a missing-property error for data.
        if (title != null) {
            if (icon != null) {
                if (iconTint != null) {
                    if (type != null) {
                        if (data != null) {
                            return WebSupportScreenItem(title, icon, iconTint, type, data)
                        } else {
                            throw Util.missingProperty("data_", "data", reader)
                        }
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

    /**
     * Keys are written in a fixed order regardless of input order, so a round trip may reorder
     * fields and drops unknown keys.
     */
    override fun toJson(writer: JsonWriter, value: WebSupportScreenItem?): Unit = writer.run {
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
        name("data")
        dataAdapter.toJson(writer, value.data)
        endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "WebSupportScreenItem" + ")"
}
