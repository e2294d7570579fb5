/*
 * Turns a ring request's 400 body into a VehicleRingResponseError and back without keeping
 * anything from it. Reading skips every key of one object and leaves the reader just after it, and
 * writing always emits {}.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes VehicleRingResponseError, which holds no fields yet: every key is skipped and an empty object written. */
class VehicleRingResponseErrorJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<VehicleRingResponseError>() {
    override fun toString(): String = "GeneratedJsonAdapter(VehicleRingResponseError)"

    override fun fromJson(reader: JsonReader): VehicleRingResponseError {
        // A body that is not a JSON object makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return VehicleRingResponseError()
    }

    override fun toJson(writer: JsonWriter, value: VehicleRingResponseError?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
