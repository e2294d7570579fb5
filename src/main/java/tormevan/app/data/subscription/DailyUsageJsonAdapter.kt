/*
 * Reads and writes DailyUsage as a JSON object with the keys localization_key and value, using one
 * shared String adapter for both fields. fromJson matches each key against a name table, keeps the
 * last value when a key repeats and skips keys it does not know. toJson always writes both keys in
 * the same order.
 */
package tormevan.app.data.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyUsageJsonAdapter(moshi: Moshi) : JsonAdapter<DailyUsage>() {
    /**
     * selectName returns the position in this list, so 0 maps to localizationKey and 1 to value.
     */
    val options: JsonReader.Options = JsonReader.Options.of("localization_key", "value")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "localizationKey")

    override fun fromJson(reader: JsonReader): DailyUsage {
        var localizationKey: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> localizationKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("localizationKey", "localization_key", reader)
                // A JSON null for value fails at once, before the check for missing keys.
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

        // This check runs only after endObject, so a missing key is reported once the whole object
        // has been read.
        return DailyUsage(
            localizationKey = localizationKey
                ?: throw Util.missingProperty("localizationKey", "localization_key", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyUsage?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("localization_key")
        stringAdapter.toJson(writer, value.localizationKey)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyUsage)"
}
