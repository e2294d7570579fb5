package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes SaveRenlaLorResponse, which holds no fields yet: every key is skipped and an empty object written. */
class SaveRenlaLorResponseJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<SaveRenlaLorResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(SaveRenlaLorResponse)"

    override fun fromJson(reader: JsonReader): SaveRenlaLorResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return SaveRenlaLorResponse()
    }

    override fun toJson(writer: JsonWriter, value: SaveRenlaLorResponse?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
