/*
 * Reads and writes the request body that asks for a vehicle's reportable issues. With one nullable
 * key and no defaults, fromJson needs neither a mask nor a reflective constructor. It reads
 * vehicle_id if present and calls the primary constructor directly.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes VehicleIssuesBody in Moshi codegen's form: absent keys take the class defaults. */
class VehicleIssuesBodyJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleIssuesBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vehicle_id")
    /**
     * The boxed Integer type lets a JSON null come through as a null vehicleId instead of failing.
     */
    private val vehicleIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "vehicleId")

    override fun toString(): String = "GeneratedJsonAdapter(VehicleIssuesBody)"

    override fun fromJson(reader: JsonReader): VehicleIssuesBody {
        var vehicleId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> vehicleId = vehicleIdAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} and {"vehicle_id":null} both give VehicleIssuesBody(null), and
        // {"vehicle_id":5} gives 5.
        return VehicleIssuesBody(
                vehicleId,
            )
    }

    override fun toJson(writer: JsonWriter, value: VehicleIssuesBody?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("vehicle_id")
        // A null vehicleId is dropped together with its name unless the writer serializes nulls.
        vehicleIdAdapter.toJson(writer, value.vehicleId)
        writer.endObject()
    }
}
