/*
 * Reads and writes TaxiRequestRideResponseSuccess as a JSON object with the single key ride_id,
 * and other keys are skipped. No field has a default, so the constructor is called directly and no
 * mask or reflection is needed.
 */
package tormevan.app.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TaxiRequestRideResponseSuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<TaxiRequestRideResponseSuccess>() {
    private val options = JsonReader.Options.of("ride_id")
    private val rideIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "rideId")
    override fun toString(): String = "GeneratedJsonAdapter(TaxiRequestRideResponseSuccess)"
    override
    fun fromJson(reader: JsonReader): TaxiRequestRideResponseSuccess {
        var rideId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here as unexpected, while an absent ride_id fails below as
                // missing, after the object is closed.
                0 -> rideId = rideIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rideId", "ride_id", reader)
            }
        }
        reader.endObject()
        return TaxiRequestRideResponseSuccess(
            rideId = rideId ?: throw Util.missingProperty("rideId", "ride_id", reader),
        )
    }

    override
    fun toJson(writer: JsonWriter, value_: TaxiRequestRideResponseSuccess?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ride_id")
        // rideId is a non-null Int, so ride_id is always written as a number.
        rideIdAdapter.toJson(writer, value_.rideId)
        writer.endObject()
    }
}
