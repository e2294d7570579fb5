/*
 * Reads and writes a ValidateDateRangeBody as a JSON object with two string keys, through one
 * shared string adapter. Both keys are required: a null value throws while reading, an absent key
 * throws once the object ends, and unknown keys are skipped. Writing a null body throws.
 */
package tormevan.app.data.rent

import java.io.IOException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateDateRangeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateDateRangeBody>() {
    /**
     * Index 0 is pick_up_date and 1 is return_date, matching the cases in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("pick_up_date", "return_date")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pickupDate")


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ValidateDateRangeBody {
        var pickupDate: String? = null
        var returnDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // For an unmatched key, both name and value are skipped and reading goes on.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    pickupDate =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pickupDate", "pick_up_date", reader)
                }

                1 -> {
                    returnDate =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("returnDate", "return_date", reader)
                }
            }
        }
        reader.endObject()
        // Both dates are checked only here and in order, so a body missing both reports pickupDate
        // first.
        return ValidateDateRangeBody(
            pickupDate = pickupDate ?: throw Util.missingProperty("pickupDate", "pick_up_date", reader),
            returnDate = returnDate ?: throw Util.missingProperty("returnDate", "return_date", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ValidateDateRangeBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Both dates are always written, pick_up_date first.
            writer.beginObject()
            writer.name("pick_up_date")
            this.stringAdapter.toJson(writer, value_.pickupDate)
            writer.name("return_date")
            this.stringAdapter.toJson(writer, value_.returnDate)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ValidateDateRangeBody)"
    }
}
