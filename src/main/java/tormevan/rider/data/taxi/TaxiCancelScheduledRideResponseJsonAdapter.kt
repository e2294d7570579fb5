/*
 * Gives Moshi a TaxiCancelScheduledRideResponse for any JSON object, reading through the object
 * only to leave the reader positioned after it.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes TaxiCancelScheduledRideResponse, which holds no fields yet: every key is skipped and an empty object written. */
class TaxiCancelScheduledRideResponseJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<TaxiCancelScheduledRideResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(TaxiCancelScheduledRideResponse)"

    override fun fromJson(reader: JsonReader): TaxiCancelScheduledRideResponse {
        reader.beginObject()
        // Without this loop endObject would fail on a non-empty object such as {"ok":true}.
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return TaxiCancelScheduledRideResponse()
    }

    override fun toJson(writer: JsonWriter, value: TaxiCancelScheduledRideResponse?) {
        // Null still throws, as in the other adapters.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
