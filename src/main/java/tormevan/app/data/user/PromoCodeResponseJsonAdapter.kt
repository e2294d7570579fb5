/*
 * Converts PromoCodeResponse to and from a JSON object carrying a single string, "message".
 * Unknown names are skipped along with their values, so extra fields in a response are ignored. If
 * "message" appears twice, the later value wins.
 */
package tormevan.app.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class PromoCodeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromoCodeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun toString(): String = "GeneratedJsonAdapter(PromoCodeResponse)"

    override fun fromJson(reader: JsonReader): PromoCodeResponse {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here, during the loop, whereas a missing key is caught only
                // after endObject, when the constructor is called.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
            }
        }
        reader.endObject()
        return PromoCodeResponse(
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoCodeResponse?) {
        // Callers needing null support must wrap this adapter; on its own it rejects null before
        // writing anything.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
