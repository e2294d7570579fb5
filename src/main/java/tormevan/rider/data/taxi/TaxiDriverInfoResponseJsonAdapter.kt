/*
 * Builds a TaxiDriverInfoResponse from a JSON object of five optional strings and writes it back.
 * fromJson stores each recognised key's value in the array slot whose index selectName returns,
 * then passes the five slots to the constructor by position; toJson writes all five keys in the
 * same order.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options as JsonOptions

/** Reads and writes TaxiDriverInfoResponse; every key is optional, and other keys are skipped. */
class TaxiDriverInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiDriverInfoResponse>() {
    /**
     * This order must match both the constructor's parameter order and the array indices in
     * fromJson: name 0, vehicle_nr 1, vehicle_model 2, vehicle_color_hex 3, phone 4.
     */
    private val options: JsonOptions = JsonOptions.of("name", "vehicle_nr", "vehicle_model", "vehicle_color_hex", "phone")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(TaxiDriverInfoResponse)"

    override fun fromJson(reader: JsonReader): TaxiDriverInfoResponse {
        // Five slots, one per option; a slot never written stays null, the same value as the
        // constructor default.
        val values = arrayOfNulls<String>(5)
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null is stored as null just like an absent key, and a repeated key overwrites
            // its slot.
            when (val index = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> values[index] = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TaxiDriverInfoResponse(values[0], values[1], values[2], values[3], values[4])
    }

    override fun toJson(writer: JsonWriter, value: TaxiDriverInfoResponse?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("vehicle_nr")
        stringAdapter.toJson(writer, value.vehicleNumber)
        writer.name("vehicle_model")
        stringAdapter.toJson(writer, value.vehicleModel)
        writer.name("vehicle_color_hex")
        stringAdapter.toJson(writer, value.vehicleColorHex)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }
}
