/*
 * Converts a SelectionDialog and its items between JSON and objects without a separate item
 * adapter. fromJson reads title with the shared String adapter and hands the items array to
 * readItems, which builds each SelectionDialogItem from its id and title in place. toJson writes
 * the same nested shape back. Both levels skip unknown keys and require every field.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi's adapter for [SelectionDialog] in the generated form; its items are read and written in place. */
class SelectionDialogJsonAdapter(moshi: Moshi) : JsonAdapter<SelectionDialog>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "items")
    /**
     * Kept apart from options so that index 0 means id inside an item but title in the outer
     * object.
     */
    private val itemOptions: JsonReader.Options = JsonReader.Options.of("id", "title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): SelectionDialog {
        var title: String? = null
        var items: List<SelectionDialogItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // items must be a JSON array. A present but empty one gives an empty list, while a
                // missing key fails with missingProperty after the loop.
                1 -> items = readItems(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SelectionDialog(
            title ?: throw Util.missingProperty("title", "title", reader),
            items ?: throw Util.missingProperty("items", "items", reader),
        )
    }

    private fun readItems(reader: JsonReader): List<SelectionDialogItem> {
        val items = ArrayList<SelectionDialogItem>()
        reader.beginArray()
        while (reader.hasNext()) {
            // Reset for each item, so one item's values never carry into the next. A missing id or
            // title fails that item with missingProperty.
            var id: String? = null
            var title: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(itemOptions)) {
                    0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Items are appended in array order, so the list keeps the order the JSON had.
            items += SelectionDialogItem(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
            )
        }
        reader.endArray()
        return items
    }

    override fun toJson(writer: JsonWriter, value: SelectionDialog?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("items")
        writer.beginArray()
        // Each item is written as an object with id then title, mirroring readItems, so toJson
        // output reads back to an equal SelectionDialog.
        for (item in value.items) {
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, item.id)
            writer.name("title")
            stringAdapter.toJson(writer, item.title)
            writer.endObject()
        }
        writer.endArray()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SelectionDialog)"
}
