/*
 * Converts SelectionItem to and from a JSON object with the required string keys id and text,
 * using one shared String adapter for both. Only id and text are written; the title property is
 * derived from text and never appears in the JSON.
 */
package tormevan.app.ui.screens.selection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectionItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelectionItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text")
    /**
     * One non-null String adapter serves both fields; the name "id" is only the label passed to
     * Moshi for this lookup and does not limit which field uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): SelectionItem {
        // A null value fails at once with unexpectedNull, an absent key fails after the loop with
        // missingProperty, and a repeated key keeps its last value.
        var id: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SelectionItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    @Suppress("CheckResult")
    override fun toJson(writer: JsonWriter, value: SelectionItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SelectionItem").append(')')
    }
}
