package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes StripeChargeResponse, which holds no fields yet: every key is skipped and an empty object written. */
class StripeChargeResponseJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<StripeChargeResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(StripeChargeResponse)"

    override fun fromJson(reader: JsonReader): StripeChargeResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return StripeChargeResponse()
    }

    override fun toJson(writer: JsonWriter, value: StripeChargeResponse?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
