/*
 * Reads one JSON object into an EmailSupportScreenItem and writes it back. Each of the five keys
 * is matched by position in options and decoded with its own adapter, data by the adapter Moshi
 * returns for EmailTypeData; unmatched keys are skipped. Construction waits until endObject, and
 * any key absent or null makes the read throw, so no partial item is returned.
 */
package tormevan.rider.data.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.support3.Message2
import app.support3.MessageType

/** Reads and writes EmailSupportScreenItem in Moshi codegen's form: absent keys take the class defaults. */
class EmailSupportScreenItemJsonAdapter(moshi: Moshi) : JsonAdapter<EmailSupportScreenItem>() {
    /**
     * The branch numbers in fromJson follow this order, title 0 through data 4; adding a key means
     * adding a branch with the next index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "icon", "iconTint", "type", "data")
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val iconAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")
    private val iconTintAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconTint")
    private val typeAdapter: JsonAdapter<MessageType?> = moshi.adapter(MessageType::class.java, emptySet(), "type")
    /**
     * The nested object, e.g. {"email":"x"}, is parsed by Moshi's EmailTypeData adapter, and an
     * exception from it propagates out of this read.
     */
    private val dataAdapter: JsonAdapter<EmailTypeData?> = moshi.adapter(EmailTypeData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(EmailSupportScreenItem)"

    override fun fromJson(reader: JsonReader): EmailSupportScreenItem {
        // All five start null; after the loop a null can only mean the key was never read.
        var title: String? = null
        var icon: String? = null
        var iconTint: String? = null
        var type: MessageType? = null
        var data: EmailTypeData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> icon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                2 -> iconTint = iconTintAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconTint", "iconTint", reader)
                3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // A null data value throws unexpectedNull before the rest of the object is read.
                4 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first absent key in parameter order is the one reported, e.g. title before data when
        // both are missing.
        return EmailSupportScreenItem(
                title ?: throw Util.missingProperty("title", "title", reader),
                icon ?: throw Util.missingProperty("icon", "icon", reader),
                iconTint ?: throw Util.missingProperty("iconTint", "iconTint", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                data ?: throw Util.missingProperty("data", "data", reader),
            )
    }

    override fun toJson(writer: JsonWriter, value: EmailSupportScreenItem?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.name("iconTint")
        iconTintAdapter.toJson(writer, value.iconTint)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
