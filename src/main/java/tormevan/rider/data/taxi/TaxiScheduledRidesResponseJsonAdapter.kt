/*
 * Reads and writes the scheduled-rides answer as an object with one rides array. fromJson hands
 * the array to a List<ScheduledRide> adapter from Moshi, skips other keys, and picks the
 * constructor by whether rides was seen; toJson always writes the rides key.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter Moshi looks up for TaxiScheduledRidesResponse (generateAdapter = true); a missing
 * "rides" key keeps the empty default, a JSON null is rejected.
 */
class TaxiScheduledRidesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiScheduledRidesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rides")

    private val listOfScheduledRideAdapter: JsonAdapter<List<ScheduledRide>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ScheduledRide::class.java), emptySet(), "rides")

    override fun fromJson(reader: JsonReader): TaxiScheduledRidesResponse {
        // Null after the loop means the key never appeared, since a present null throws in the
        // branch below.
        var rides: List<ScheduledRide>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rides = listOfScheduledRideAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rides", "rides", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The no-argument constructor lets the data class default apply: {} gives an empty list,
        // while {"rides":[...]} gives the parsed list.
        return if (rides != null) TaxiScheduledRidesResponse(rides) else TaxiScheduledRidesResponse()
    }

    override fun toJson(writer: JsonWriter, value_: TaxiScheduledRidesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rides")
        // The list is written as a JSON array even when empty, e.g. {"rides":[]}.
        listOfScheduledRideAdapter.toJson(writer, value_.rides)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TaxiScheduledRidesResponse)"
}
