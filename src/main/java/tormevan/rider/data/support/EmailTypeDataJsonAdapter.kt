/*
 * Converts between a JSON object and EmailTypeData, reading and writing only its "email" string
 * through the Moshi string adapter. Reading ignores unknown keys and throws if email is missing or
 * null, and writing requires a non-null value.
 */
package tormevan.rider.data.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailTypeDataJsonAdapter(moshi: Moshi) : JsonAdapter<EmailTypeData>() {
    /**
     * selectName returns the index of the matched name in this list, so 0 means "email" and any
     * other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): EmailTypeData {
        reader.beginObject()
        var email: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "email" key overwrites the earlier value, so the last one wins.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (email != null) EmailTypeData(email) else throw Util.missingProperty("email", "email", reader)
    }

    override fun toJson(writer: JsonWriter, value: EmailTypeData?): Unit = writer.run {
        value?:throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("email")
        stringAdapter.toJson(writer, value.email)
        endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "EmailTypeData" + ")"
}
