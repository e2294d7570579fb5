package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes WalletResponse, which holds no fields yet: every key is skipped and an empty object written. */
class WalletResponseJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<WalletResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(WalletResponse)"

    override fun fromJson(reader: JsonReader): WalletResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return WalletResponse()
    }

    override fun toJson(writer: JsonWriter, value: WalletResponse?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
