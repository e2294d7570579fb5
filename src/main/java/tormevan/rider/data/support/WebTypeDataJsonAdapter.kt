/*
 * Reads and writes WebTypeData as a JSON object with required "url" and "title" strings, sharing
 * one string adapter for both. Unknown keys are skipped, and a JSON null for either throws. After
 * the object closes, url is checked before title.
 */
package tormevan.rider.data.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebTypeDataJsonAdapter(moshi: Moshi) : JsonAdapter<WebTypeData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): WebTypeData {
        reader.beginObject()
        var url: String? = null
        var title: String? = null
        // Keys may arrive in any order, and a later duplicate replaces the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys absent the error names url, since it is checked first.
        return if (url != null) {
            if (title != null) {
                WebTypeData(url, title)
            } else {
                throw Util.missingProperty("title", "title", reader)
            }
        } else {
            throw Util.missingProperty("url", "url", reader)
        }
    }

    /**
     * Output always has url before title, and a null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: WebTypeData?): Unit = writer.run {
        value?:throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("url")
        stringAdapter.toJson(writer, value.url)
        name("title")
        stringAdapter.toJson(writer, value.title)
        endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "WebTypeData" + ")"
}
