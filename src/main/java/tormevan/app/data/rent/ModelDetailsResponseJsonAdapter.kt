/*
 * Converts a JSON object holding a "vehicle_model" object and an "addons" array into a
 * ModelDetailsResponse and back. Each value is handed to the RentVehicleModel or List<Addon>
 * adapter that Moshi supplies at construction. Reading walks the keys in any order and collects
 * the values into nullable locals, then builds the response only after both were seen. Writing
 * emits the two keys in a fixed order. A JSON null or a missing key for either field ends the read
 * with an exception.
 */
package tormevan.app.data.rent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tormevan.app.data.vehicle.Addon

class ModelDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ModelDetailsResponse>() {

    /**
     * The order of keys here fixes the indices that selectName returns: 0 for "vehicle_model" and
     * 1 for "addons".
     */
    private val options = JsonReader.Options.of("vehicle_model", "addons")
    private val rentVehicleModelAdapter: JsonAdapter<RentVehicleModel> = moshi.adapter(RentVehicleModel::class.java, emptySet(), "rentVehicleModel")
    private val addonsAdapter: JsonAdapter<List<Addon>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Addon::class.java),
        emptySet(),
        "addons",
    )

    override fun fromJson(reader: JsonReader): ModelDetailsResponse {
        var rentVehicleModel: RentVehicleModel? = null
        var addons: List<Addon>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1, and its name and value are skipped, so extra fields are
            // ignored. A repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0    -> rentVehicleModel = rentVehicleModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rentVehicleModel", "vehicle_model", reader)
                1    -> addons = addonsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addons", "addons", reader)
            }
        }
        reader.endObject()

        return ModelDetailsResponse(
            rentVehicleModel = rentVehicleModel
                ?: throw Util.missingProperty("rentVehicleModel", "vehicle_model", reader),
            addons = addons
                ?: throw Util.missingProperty("addons", "addons", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ModelDetailsResponse?) {
        val response = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("vehicle_model")
        rentVehicleModelAdapter.toJson(writer, response.rentVehicleModel)
        writer.name("addons")
        addonsAdapter.toJson(writer, response.addons)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ModelDetailsResponse)"
}
