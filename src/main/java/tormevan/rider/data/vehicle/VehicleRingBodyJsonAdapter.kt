/*
 * Reads and writes the body of a ring request. vehicle_id is required, while latitude and
 * longitude may be null or missing. None of the three has a default, so fromJson keeps no mask and
 * always calls the primary constructor. toJson writes the three keys in order.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes VehicleRingBody in Moshi codegen's form: absent keys take the class defaults. */
class VehicleRingBodyJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleRingBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vehicle_id", "latitude", "longitude")
    private val vehicleIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "vehicleId")
    /**
     * The boxed Double type accepts a JSON null, so a null coordinate reads as null rather than
     * failing.
     */
    private val latitudeAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")
    private val longitudeAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "longitude")

    override fun toString(): String = "GeneratedJsonAdapter(VehicleRingBody)"

    override fun fromJson(reader: JsonReader): VehicleRingBody {
        var vehicleId: Int? = null
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null vehicle_id fails here, and a missing one fails when the body is built;
                // both cases throw a JsonDataException.
                0 -> vehicleId = vehicleIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleId", "vehicle_id", reader)
                1 -> latitude = latitudeAdapter.fromJson(reader)
                2 -> longitude = longitudeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"vehicle_id":12} gives VehicleRingBody(12, null, null). {"latitude":1.0} on
        // its own throws because vehicle_id never appeared.
        return VehicleRingBody(
                vehicleId ?: throw Util.missingProperty("vehicleId", "vehicle_id", reader),
                latitude,
                longitude,
            )
    }

    override fun toJson(writer: JsonWriter, value: VehicleRingBody?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("vehicle_id")
        vehicleIdAdapter.toJson(writer, value.vehicleId)
        writer.name("latitude")
        latitudeAdapter.toJson(writer, value.latitude)
        // Null coordinates leave out their keys unless the writer serializes nulls, so the written
        // body may hold vehicle_id alone.
        writer.name("longitude")
        longitudeAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}
