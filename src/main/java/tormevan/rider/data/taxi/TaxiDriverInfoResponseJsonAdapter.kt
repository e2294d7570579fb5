package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes TaxiDriverInfoResponse, which holds no fields yet: every key is skipped and an empty object written. */
class TaxiDriverInfoResponseJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<TaxiDriverInfoResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(TaxiDriverInfoResponse)"

    override fun fromJson(reader: JsonReader): TaxiDriverInfoResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return TaxiDriverInfoResponse()
    }

    override fun toJson(writer: JsonWriter, value: TaxiDriverInfoResponse?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
