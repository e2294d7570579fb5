/*
 * Converts ModelDetailsBody to and from a JSON object with six required keys. No parameter has a
 * default, so fromJson needs no bit mask or reflected constructor. It gathers each value into a
 * nullable local, skips unknown keys and builds the object directly once the object ends. Three
 * adapters obtained from the Moshi instance are shared by every field of the matching type. A JSON
 * null for any key throws during the loop, an absent key throws when the constructor arguments are
 * evaluated, and toJson writes the six keys back in the same order.
 */
package tormevan.app.data.rent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ModelDetailsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModelDetailsBody>() {
    /**
     * Positions 0 to 5 here are the indexes matched in the when of fromJson, so the two must stay
     * in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pick_up_location",
            "return_location", "pick_up_date", "return_date", "model_id", "addons")

    /**
     * This adapter is reused for all three Int fields, pickupLocation, returnLocation and modelId,
     * whatever name is passed here.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "pickupLocation")

    /**
     * This adapter is reused for both date strings; the dates stay plain text, with no parsing or
     * format check in this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "pickupDate")

    /**
     * The elements use the boxed Integer type because a List's type argument cannot be a
     * primitive.
     */
    private val addonsAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Int::class.javaObjectType), emptySet(), "addons")

    override fun fromJson(reader: JsonReader): ModelDetailsBody {
        // Each local starts as null to mean not yet seen; if a key appears twice, the later value
        // overwrites the earlier one.
        var pickupLocation: Int? = null
        var returnLocation: Int? = null
        var pickupDate: String? = null
        var returnDate: String? = null
        var modelId: Int? = null
        var addons: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Java type has become non-null, defaults are irrelevant
                    pickupLocation = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pickupLocation", "pick_up_location",
                                    reader)

                }
                1 -> {
                    // Java type has become non-null, defaults are irrelevant
                    returnLocation = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("returnLocation", "return_location",
                                    reader)

                }
                2 -> {
                    // Java type has become non-null, defaults are irrelevant
                    pickupDate = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pickupDate", "pick_up_date", reader)

                }
                3 -> {
                    // Java type has become non-null, defaults are irrelevant
                    returnDate = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("returnDate", "return_date", reader)

                }
                4 -> {
                    // Java type has become non-null, defaults are irrelevant
                    modelId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelId",
                            "model_id", reader)

                }
                5 -> {
                    // Java type has become non-null, defaults are irrelevant
                    addons = addonsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addons",
                            "addons", reader)

                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in the order written, so when several keys are missing the error
        // names the first of them, for example pickupLocation before modelId.
        return ModelDetailsBody(
                // Java type has become non-null, defaults are irrelevant
                pickupLocation = pickupLocation ?: throw
                Util.missingProperty("pickupLocation", "pick_up_location", reader),
                // Java type has become non-null, defaults are irrelevant
                returnLocation = returnLocation ?: throw
                Util.missingProperty("returnLocation", "return_location", reader),
                // Java type has become non-null, defaults are irrelevant
                pickupDate = pickupDate ?: throw Util.missingProperty("pickupDate", "pick_up_date",
                        reader),
                // Java type has become non-null, defaults are irrelevant
                returnDate = returnDate ?: throw Util.missingProperty("returnDate", "return_date",
                        reader),
                // Java type has become non-null, defaults are irrelevant
                modelId = modelId ?: throw Util.missingProperty("modelId", "model_id", reader),
                // Java type has become non-null, defaults are irrelevant
                addons = addons ?: throw Util.missingProperty("addons", "addons", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ModelDetailsBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pick_up_location")
        intAdapter.toJson(writer, value.pickupLocation)
        writer.name("return_location")
        intAdapter.toJson(writer, value.returnLocation)
        writer.name("pick_up_date")
        stringAdapter.toJson(writer, value.pickupDate)
        writer.name("return_date")
        stringAdapter.toJson(writer, value.returnDate)
        writer.name("model_id")
        intAdapter.toJson(writer, value.modelId)
        writer.name("addons")
        addonsAdapter.toJson(writer, value.addons)
        writer.endObject()
    }

    /**
     * The capacity passed to buildString is only an initial size; the resulting text is
     * GeneratedJsonAdapter(ModelDetailsBody).
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ModelDetailsBody").append(')')
    }
}
