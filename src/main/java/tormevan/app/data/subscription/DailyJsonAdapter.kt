/*
 * Converts Daily to and from a JSON object with the keys localization_key and value, matching each
 * incoming key against a name table and writing both keys in a fixed order. Both strings are
 * required and must not be null when read. Unknown keys are skipped, and a repeated key keeps its
 * last value.
 */
package tormevan.app.data.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyJsonAdapter(moshi: Moshi) : JsonAdapter<Daily>() {
    /**
     * Positions in this list are the case numbers in the when in fromJson: 0 for localization_key
     * and 1 for value.
     */
    val options: JsonReader.Options = JsonReader.Options.of("localization_key", "value")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "localizationKey")

    override fun fromJson(reader: JsonReader): Daily {
        var localizationKey: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> localizationKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("localizationKey", "localization_key", reader)
                1 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object missing either key, including an empty object {}, fails here after the whole
        // object has been consumed.
        return Daily(
            localizationKey ?: throw Util.missingProperty("localizationKey", "localization_key", reader),
            value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Daily?) {
        // A null Daily is rejected rather than written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("localization_key")
        stringAdapter.toJson(writer, value.localizationKey)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Daily)"
}
