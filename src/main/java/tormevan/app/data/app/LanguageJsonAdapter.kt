/*
 * Reads and writes Language as a JSON object with the keys code and name, both nullable. A missing
 * or null key leaves its field null, unknown keys are skipped, and there is no missing-property
 * check, so an empty object yields Language(null, null). toJson always writes both keys in that
 * order.
 */
package tormevan.app.data.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LanguageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Language>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): Language {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key repeats, the later value replaces the earlier one.
                0 -> code = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Language(code, name)
    }

    override fun toJson(writer: JsonWriter, value: Language?) {
        // Nullable values must be wrapped with nullSafe() so that null never reaches this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Language)"
    }
}
