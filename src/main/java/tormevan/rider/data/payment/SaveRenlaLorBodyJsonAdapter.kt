package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes SaveRenlaLorBody, which holds no fields yet: every key is skipped and an empty object written. */
class SaveRenlaLorBodyJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<SaveRenlaLorBody>() {
    override fun toString(): String = "GeneratedJsonAdapter(SaveRenlaLorBody)"

    override fun fromJson(reader: JsonReader): SaveRenlaLorBody {
        reader.beginObject()
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return SaveRenlaLorBody()
    }

    override fun toJson(writer: JsonWriter, value: SaveRenlaLorBody?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
