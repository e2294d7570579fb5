/*
 * Converts CorporatePaymentMethod to and from a JSON object with id and title keys, sharing one
 * String adapter for both. fromJson fills nullable locals as keys arrive in any order and
 * constructs the object after the closing brace. toJson writes id, then title.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CorporatePaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<CorporatePaymentMethod>() {

    private val options = JsonReader.Options.of("id", "title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CorporatePaymentMethod? {
        var id: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // By options order, 0 is id and 1 is title; -1 is an unknown key, which is skipped
            // together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for either key fails here, before the object is
                    // finished.
                    id = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("title", "title", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null and fails here.
        return CorporatePaymentMethod(
            id ?: throw Util.missingProperty("id", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CorporatePaymentMethod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CorporatePaymentMethod)"
    }
}
