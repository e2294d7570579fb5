/*
 * Converts TaxiDriverInfoBody to and from a one-key object holding the integer ride_id; fromJson
 * skips any other key and fails unless ride_id appears non-null, and toJson writes only that key.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Adapter Moshi looks up for TaxiDriverInfoBody (generateAdapter = true); ride_id is required. */
class TaxiDriverInfoBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiDriverInfoBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ride_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rideId")

    override fun fromJson(reader: JsonReader): TaxiDriverInfoBody {
        // Held as Int? so a null after the loop can signal a missing key; e.g. {"ride_id":42}
        // gives rideId 42.
        var rideId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rideId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rideId", "ride_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without ride_id, e.g. {}, throws missingProperty here after the object has
        // been fully consumed.
        return TaxiDriverInfoBody(rideId = rideId ?: throw Util.missingProperty("rideId", "ride_id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: TaxiDriverInfoBody?) {
        // A null argument throws instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ride_id")
        intAdapter.toJson(writer, value_.rideId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TaxiDriverInfoBody)"
}
