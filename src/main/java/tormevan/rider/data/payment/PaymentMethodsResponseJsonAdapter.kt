package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes PaymentMethodsResponse, which holds no fields yet: every key is skipped and an empty object written. */
class PaymentMethodsResponseJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<PaymentMethodsResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodsResponse)"

    override fun fromJson(reader: JsonReader): PaymentMethodsResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return PaymentMethodsResponse()
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodsResponse?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
