/*
 * Reads and writes TaxiGetStatusResponseSuccess as a JSON object with one required boolean,
 * "is_available". fromJson skips every other key and then calls the constructor directly, since
 * the property has no default.
 */
package tormevan.app.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaxiGetStatusResponseSuccessJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiGetStatusResponseSuccess>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_available")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isAvailable")

    override fun fromJson(reader: JsonReader): TaxiGetStatusResponseSuccess {
        reader.beginObject()
        var isAvailable: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws unexpectedNull here, while an absent key is caught after
                    // the loop by missingProperty, so {"is_available": null} and {} fail with
                    // different errors.
                    isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable",
                            "is_available", reader)

                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key appears more than once, the last value read is the one used.
        return TaxiGetStatusResponseSuccess(
                isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "is_available",
                        reader)

        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxiGetStatusResponseSuccess?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_available")
        booleanAdapter.toJson(writer, value_.isAvailable)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(TaxiGetStatusResponseSuccess)"
}
