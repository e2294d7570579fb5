/*
 * Maps the model-details JSON to ModelDetailsResponseSuccess and back. Only addons has a default,
 * so the mask tracks bit 1 alone. With addons present, fromJson calls the primary constructor;
 * otherwise it calls the cached defaults constructor. vehicle_model is required on both paths, and
 * toJson writes both keys.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tormevan.app.data.rent.RentVehicleModel
import tormevan.app.data.vehicle.Addon

/** Reads and writes ModelDetailsResponseSuccess in Moshi codegen's form: absent keys take the class defaults. */
class ModelDetailsResponseSuccessJsonAdapter(moshi: Moshi) : JsonAdapter<ModelDetailsResponseSuccess>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vehicle_model", "addons")
    private val modelAdapter: JsonAdapter<RentVehicleModel?> = moshi.adapter(RentVehicleModel::class.java, emptySet(), "model")
    private val addonsAdapter: JsonAdapter<List<Addon>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Addon::class.java), emptySet(), "addons")

    @Volatile
    private var constructorRef: Constructor<ModelDetailsResponseSuccess>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ModelDetailsResponseSuccess)"

    override fun fromJson(reader: JsonReader): ModelDetailsResponseSuccess {
        var model: RentVehicleModel? = null
        var addons: List<Addon>? = null
        // Starts with every bit set. Only bit 1 (addons) is ever cleared, so -3 means addons was
        // read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // vehicle_model has no default and clears no bit. A null fails here; absence fails
                // at construction.
                0 -> model = modelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "vehicle_model", reader)
                1 -> {
                    // An explicit null addons fails, while an absent one keeps bit 1 set.
                    addons = addonsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addons", "addons", reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every key with a default was present: the primary constructor takes the values as read.
        if (mask == -3) {
            return ModelDetailsResponseSuccess(
                model ?: throw Util.missingProperty("model", "vehicle_model", reader),
                addons as List<Addon>,
            )
        }
        // Otherwise the defaults constructor fills in each absent key (a set mask bit).
        val constructor = constructorRef ?: ModelDetailsResponseSuccess::class.java.getDeclaredConstructor(
            RentVehicleModel::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Example: {"vehicle_model":{…}} alone leaves mask at -1 with bit 1 set, so addons, passed
        // as null, becomes emptyList. The trailing null fills the marker parameter.
        return constructor.newInstance(
            model ?: throw Util.missingProperty("model", "vehicle_model", reader),
            addons,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ModelDetailsResponseSuccess?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("vehicle_model")
        modelAdapter.toJson(writer, value.model)
        writer.name("addons")
        addonsAdapter.toJson(writer, value.addons)
        writer.endObject()
    }
}
