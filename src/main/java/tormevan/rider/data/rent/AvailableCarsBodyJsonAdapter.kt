/*
 * Reads and writes AvailableCarsBody as a JSON object with five snake_case keys. fromJson collects
 * each value into a nullable local, then checks after the object closes that all five arrived, so
 * key order in the input does not matter. toJson always writes the keys in the same order as
 * options.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class AvailableCarsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailableCarsBody>() {
    /**
     * The position in this list is what selectName returns; 0 to 4 map to the when branches in
     * fromJson.
     */
    private val options: Options = Options.of("pick_up_location",
        "return_location",
        "pick_up_date",
        "return_date",
        "fleet_id")

    /**
     * One Int adapter serves all three id properties and one String adapter serves both dates; the
     * name argument is that of the first property using each.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "pickupLocation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pickupDate")

    override fun fromJson(reader: JsonReader): AvailableCarsBody {
        var pickupLocation: Int? = null
        var returnLocation: Int? = null
        var pickupDate: String? = null
        var returnDate: String? = null
        var fleetId: Int? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one; repeats are not
        // detected.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a null value fails at once through unexpectedNull, which
                // names both the Kotlin property and the JSON key.
                0 -> pickupLocation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupLocation",
                    "pick_up_location", reader)
                1 -> returnLocation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnLocation",
                    "return_location", reader)
                2 -> pickupDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupDate",
                    "pick_up_date", reader)
                3 -> returnDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnDate",
                    "return_date", reader)
                4 -> fleetId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fleetId",
                    "fleet_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here; for example an object without
        // fleet_id reads its other four keys and then fails on fleetId. Dates are kept as the
        // given strings, with no format check.
        return AvailableCarsBody(
            pickupLocation = pickupLocation ?: throw Util.missingProperty("pickupLocation",
                "pick_up_location", reader),
            returnLocation = returnLocation ?: throw Util.missingProperty("returnLocation",
                "return_location", reader),
            pickupDate = pickupDate ?: throw Util.missingProperty("pickupDate", "pick_up_date",
                reader),
            returnDate = returnDate ?: throw Util.missingProperty("returnDate", "return_date",
                reader),
            fleetId = fleetId ?: throw Util.missingProperty("fleetId", "fleet_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailableCarsBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pick_up_location")
        intAdapter.toJson(writer, value_.pickupLocation)
        writer.name("return_location")
        intAdapter.toJson(writer, value_.returnLocation)
        writer.name("pick_up_date")
        stringAdapter.toJson(writer, value_.pickupDate)
        writer.name("return_date")
        stringAdapter.toJson(writer, value_.returnDate)
        writer.name("fleet_id")
        intAdapter.toJson(writer, value_.fleetId)
        writer.endObject()
    }

    /**
     * 39 is the label's length: 21 for the prefix, 17 for the type name and 1 for the bracket.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("AvailableCarsBody")
            append(')') }
}
