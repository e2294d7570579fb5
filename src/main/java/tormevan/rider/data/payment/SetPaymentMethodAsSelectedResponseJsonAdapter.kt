package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes SetPaymentMethodAsSelectedResponse, which holds no fields yet: every key is skipped and an empty object written. */
class SetPaymentMethodAsSelectedResponseJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<SetPaymentMethodAsSelectedResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(SetPaymentMethodAsSelectedResponse)"

    override fun fromJson(reader: JsonReader): SetPaymentMethodAsSelectedResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return SetPaymentMethodAsSelectedResponse()
    }

    override fun toJson(writer: JsonWriter, value: SetPaymentMethodAsSelectedResponse?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
