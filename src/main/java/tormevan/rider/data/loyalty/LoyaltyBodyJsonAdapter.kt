/*
 * Turns the loyalty request body, a single required time zone string, into JSON and back. Reading
 * collects the timezone and ignores unknown keys, failing with a Moshi error when the key is
 * missing or null. Writing always emits exactly one timezone key.
 */
package tormevan.rider.data.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes LoyaltyBody in Moshi codegen's form: absent keys take the class defaults. */
class LoyaltyBodyJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timezone")
    private val timezoneAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "timezone")

    override fun toString(): String = "GeneratedJsonAdapter(LoyaltyBody)"

    override fun fromJson(reader: JsonReader): LoyaltyBody {
        var timezone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated timezone key keeps the last value read.
                0 -> timezone = timezoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone", "timezone", reader)
                -1 -> {
                    reader.skipName()
                    // selectName did not consume the unknown name, so the name is skipped first
                    // and then its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoyaltyBody(
                timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
            )
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyBody?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("timezone")
        timezoneAdapter.toJson(writer, value.timezone)
        writer.endObject()
    }
}
