/*
 * Maps CallTypeData to the object {"phone": ...} and back; fromJson collects phone while skipping
 * other keys and throws if it is absent or null, and toJson always writes the single key.
 */
package tormevan.rider.data.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.support3.Message2
import app.support3.MessageType

/** Reads and writes CallTypeData in Moshi codegen's form: absent keys take the class defaults. */
class CallTypeDataJsonAdapter(moshi: Moshi) : JsonAdapter<CallTypeData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone")
    private val phoneAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phone")

    override fun toString(): String = "GeneratedJsonAdapter(CallTypeData)"

    override fun fromJson(reader: JsonReader): CallTypeData {
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for phone throws unexpectedNull right away rather than waiting for
                // the missing-key check.
                0 -> phone = phoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                -1 -> {
                    // Other keys are dropped with their values, e.g. {"phone":"x","ext":1} still
                    // yields phone x.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // phone is still null here only when the key never appeared, so missingProperty names
        // phone.
        return CallTypeData(
                phone ?: throw Util.missingProperty("phone", "phone", reader),
            )
    }

    override fun toJson(writer: JsonWriter, value: CallTypeData?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("phone")
        phoneAdapter.toJson(writer, value.phone)
        writer.endObject()
    }
}
