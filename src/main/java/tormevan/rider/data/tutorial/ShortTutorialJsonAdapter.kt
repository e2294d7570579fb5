/*
 * Converts ShortTutorial to and from an object holding a pages array of Tutorial, delegating the
 * elements to the List<Tutorial> adapter Moshi returns; fromJson ignores other keys and toJson
 * writes pages alone.
 */
package tormevan.rider.data.tutorial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tormevan.app.data.tutorial.Tutorial

/**
 * Adapter Moshi looks up for ShortTutorial (generateAdapter = true); a missing "pages" key keeps
 * the empty default, a JSON null is rejected.
 */
class ShortTutorialJsonAdapter(moshi: Moshi) : JsonAdapter<ShortTutorial>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pages")

    private val listOfTutorialAdapter: JsonAdapter<List<Tutorial>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Tutorial::class.java), emptySet(), "pages")

    override fun fromJson(reader: JsonReader): ShortTutorial {
        var pages: List<Tutorial>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key sent twice keeps the later list.
                0 -> pages = listOfTutorialAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pages", "pages", reader)
                else -> {
                    // With a single option selectName returns only 0 or -1, so this else catches
                    // exactly the unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // pages stays null only when the key was absent, and ShortTutorial() then supplies
        // listOf().
        return if (pages != null) ShortTutorial(pages) else ShortTutorial()
    }

    override fun toJson(writer: JsonWriter, value: ShortTutorial?) {
        // Refuses a null argument rather than writing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pages")
        listOfTutorialAdapter.toJson(writer, value.pages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShortTutorial)"
}
