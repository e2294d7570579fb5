/*
 * Converts CorporateMethod to and from a JSON object with title, action and icon keys. A single
 * String adapter serves all three because they share a type. fromJson collects values in nullable
 * locals while scanning keys in any order and constructs the object after the closing brace.
 * toJson writes the keys in a fixed order.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CorporateMethodJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateMethod>() {

    private val options = JsonReader.Options.of("title", "action", "icon")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): CorporateMethod? {
        var title: String? = null
        var action: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0, 1 and 2 follow the order in options; -1 is an unknown key, which is
            // skipped together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the three keys fails at once, naming both the
                    // property and the JSON key.
                    title = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    action = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("action", "action", reader)
                }
                2 -> {
                    icon = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("icon", "icon", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null and fails here; a duplicated key keeps
        // its last value.
        return CorporateMethod(
            title ?: throw Util.missingProperty("title", "title", reader),
            action ?: throw Util.missingProperty("action", "action", reader),
            icon ?: throw Util.missingProperty("icon", "icon", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CorporateMethod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CorporateMethod)"
    }
}
