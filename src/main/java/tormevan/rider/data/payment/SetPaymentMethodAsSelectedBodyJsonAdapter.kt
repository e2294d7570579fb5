package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes SetPaymentMethodAsSelectedBody, which holds no fields yet: every key is skipped and an empty object written. */
class SetPaymentMethodAsSelectedBodyJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<SetPaymentMethodAsSelectedBody>() {
    override fun toString(): String = "GeneratedJsonAdapter(SetPaymentMethodAsSelectedBody)"

    override fun fromJson(reader: JsonReader): SetPaymentMethodAsSelectedBody {
        reader.beginObject()
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return SetPaymentMethodAsSelectedBody()
    }

    override fun toJson(writer: JsonWriter, value: SetPaymentMethodAsSelectedBody?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
