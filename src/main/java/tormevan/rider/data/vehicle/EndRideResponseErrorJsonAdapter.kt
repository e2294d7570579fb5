/*
 * Turns an end-ride 400 body into an EndRideResponseError and back, keeping none of its content.
 * fromJson consumes one whole object, so the reader ends just past it, and toJson always writes
 * {}. The Moshi argument is never read.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes EndRideResponseError, which holds no fields yet: every key is skipped and an empty object written. */
class EndRideResponseErrorJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<EndRideResponseError>() {
    override fun toString(): String = "GeneratedJsonAdapter(EndRideResponseError)"

    override fun fromJson(reader: JsonReader): EndRideResponseError {
        // A body that is not a JSON object, such as an array or a string, makes beginObject throw,
        // so only object bodies parse.
        reader.beginObject()
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return EndRideResponseError()
    }

    override fun toJson(writer: JsonWriter, value: EndRideResponseError?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
