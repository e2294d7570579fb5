/*
 * Converts ExtendBookingResponse to and from a JSON object with one required, non-null message
 * member. fromJson skips unknown members and rejects an explicit null when it is read. It rejects
 * an absent message after endObject, then builds the response directly, since no member has a
 * default.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ExtendBookingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExtendBookingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): ExtendBookingResponse {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)

                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so skipName must
                    // run before skipValue discards the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        message ?: throw Util.missingProperty("message", "message", reader)
        return ExtendBookingResponse(
            message = message,
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtendBookingResponse?) {
        // A null value is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles null before this method is reached.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExtendBookingResponse)"
}
