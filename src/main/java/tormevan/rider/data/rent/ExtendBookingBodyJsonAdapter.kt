/*
 * Converts ExtendBookingBody to and from a JSON object whose single return_date member is required
 * and non-null. fromJson rejects an explicit null while reading, rejects an absent member after
 * the object closes, and skips unknown members.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ExtendBookingBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExtendBookingBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("return_date")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "returnDate")

    override fun fromJson(reader: JsonReader): ExtendBookingBody {
        reader.beginObject()
        var returnDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated return_date overwrites the earlier value, so the last one wins.
                0 -> returnDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("returnDate", "return_date", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws JsonDataException naming both returnDate and return_date; after this line
        // returnDate is smart-cast to String.
        returnDate ?: throw Util.missingProperty("returnDate", "return_date", reader)
        return ExtendBookingBody(
            returnDate = returnDate,
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtendBookingBody?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("return_date")
        // The member is written every time because the property cannot be null.
        stringAdapter.toJson(writer, value.returnDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExtendBookingBody)"
}
