package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes TaxiDriverInfoBody in Moshi codegen's form: absent keys take the class defaults. */
class TaxiDriverInfoBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiDriverInfoBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ride_id")
    private val rideIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "rideId")

    override fun toString(): String = "GeneratedJsonAdapter(TaxiDriverInfoBody)"

    override fun fromJson(reader: JsonReader): TaxiDriverInfoBody {
        var rideId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rideId = rideIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rideId", "ride_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TaxiDriverInfoBody(
                rideId ?: throw Util.missingProperty("rideId", "ride_id", reader),
            )
    }

    override fun toJson(writer: JsonWriter, value: TaxiDriverInfoBody?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ride_id")
        rideIdAdapter.toJson(writer, value.rideId)
        writer.endObject()
    }
}
