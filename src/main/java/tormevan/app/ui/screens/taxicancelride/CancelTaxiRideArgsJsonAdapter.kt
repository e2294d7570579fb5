/*
 * Converts CancelTaxiRideArgs to and from a JSON object with one rideId key. fromJson walks the
 * object's entries, matches each name against options, decodes a match through intAdapter, and
 * builds the data class only after the object closes. toJson writes that same key back, so the two
 * methods round-trip: {"rideId":7} gives CancelTaxiRideArgs(7) and back.
 */
package tormevan.app.ui.screens.taxicancelride

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CancelTaxiRideArgsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CancelTaxiRideArgs>() {
    private val options = Options.of("rideId")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "rideId")
    override fun toString() = "GeneratedJsonAdapter(${"CancelTaxiRideArgs"})"
    override fun fromJson(reader: JsonReader): CancelTaxiRideArgs {
        var rideId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for rideId throws here. A repeated rideId key simply overwrites the
                // earlier value.
                0 -> rideId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rideId",
                    "rideId",
                    reader
                )
                -1 -> {
                    // Unknown names such as "extra" in {"rideId":7,"extra":true} are skipped
                    // together with their values instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no rideId entry throws because the property has no default value.
        return CancelTaxiRideArgs(
            rideId = rideId ?: throw Util.missingProperty("rideId", "rideId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CancelTaxiRideArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rideId")
        intAdapter.toJson(writer, value_.rideId)
        writer.endObject()
    }
}
