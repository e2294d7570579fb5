/*
 * Reads and writes SupportScreenBody as a JSON object with a single "flow" string. Keys other than
 * "flow" are skipped. A JSON null for it throws at once, and its absence throws after the object
 * closes.
 */
package tormevan.rider.data.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportScreenBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SupportScreenBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("flow")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "flow")

    override fun fromJson(reader: JsonReader): SupportScreenBody {
        reader.beginObject()
        var flow: String? = null
        // Each pass consumes one name and its value: index 0 is "flow", and -1 is any unmatched
        // key, which must be skipped as name then value to keep the reader aligned.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> flow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flow", "flow", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (flow != null) SupportScreenBody(flow) else throw Util.missingProperty("flow", "flow", reader)
    }

    override fun toJson(writer: JsonWriter, value: SupportScreenBody?): Unit = writer.run {
        value?:throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("flow")
        stringAdapter.toJson(writer, value.flow)
        endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "SupportScreenBody" + ")"
}
