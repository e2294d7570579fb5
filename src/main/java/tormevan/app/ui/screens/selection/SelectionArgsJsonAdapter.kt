/*
 * Converts SelectionArgs to and from a JSON object holding a title string and an items array.
 * fromJson gathers both keys in any order. It passes the array to the list adapter Moshi returns
 * for the type built in itemsAdapter, and builds the instance once the object is closed. toJson
 * writes title and then items.
 */
package tormevan.app.ui.screens.selection

import R6.Y5_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectionArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelectionArgs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "items")
    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val itemsAdapter: JsonAdapter<List<SelectionItem>> =
        moshi.adapter(
            // List<SelectionItem> as a parameterized type
            Y5_2.y(List::class.java, SelectionItem::class.java),
            emptySet(),
            "items",
        )

    override fun fromJson(reader: JsonReader): SelectionArgs {
        var title: String? = null
        // Both start null. An explicit JSON null fails at once with unexpectedNull, and a missing
        // key fails after the loop with missingProperty. An empty array is accepted as an empty
        // list.
        var items: List<SelectionItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    title = titleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                1 ->
                    items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items",
                        "items",
                        reader,
                    )
                -1 -> {
                    // Keys other than title and items are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SelectionArgs(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
        )
    }

    @Suppress("CheckResult")
    override fun toJson(writer: JsonWriter, value: SelectionArgs?) {
        // Only non-null values are accepted; use nullSafe() where null must be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SelectionArgs").append(')')
    }
}
