/*
 * Converts between the pricing JSON object and VehiclePricingResponse with Moshi. fromJson clears
 * one bit of mask0 for each key it reads. It then calls the primary constructor when both keys
 * appeared, and otherwise the reflective defaults constructor cached in constructorRef, so an
 * absent key becomes an empty list. toJson writes both keys back.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehiclePricingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehiclePricingResponse>() {

    /**
     * Cached defaults constructor, looked up the first time a key is missing.
     */
    @Volatile
    private var constructorRef: Constructor<VehiclePricingResponse>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("pricing", "additional_info")

    /**
     * One List<String> adapter serves both keys; the "pricing" argument only labels lookup errors.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "pricing"
        )

    override fun fromJson(reader: JsonReader): VehiclePricingResponse {
        var pricing: List<String>? = null
        var additionalInfo: List<String>? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws rather than yielding the empty default; only an absent
                    // key gets emptyList.
                    pricing = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pricing", "pricing", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    additionalInfo = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("additionalInfo", "additional_info", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()

        // -4 is all bits set except 0 and 1, meaning both keys were read. With only pricing
        // present, mask0 is -2 and the defaults constructor supplies an empty additionalInfo.
        if (mask0 == -4) {
            return VehiclePricingResponse(
                pricing = pricing as List<String>,
                additionalInfo = additionalInfo as List<String>
            )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor.
            val localConstructor: Constructor<VehiclePricingResponse> = this.constructorRef
                ?: VehiclePricingResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The set bits of mask0 tell the constructor which arguments to replace with defaults;
            // null fills the marker slot.
            return localConstructor.newInstance(pricing, additionalInfo, mask0, null)
        }
    }

    /**
     * Both keys are always written, since neither list can be null.
     */
    override fun toJson(writer: JsonWriter, value_: VehiclePricingResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pricing")
        listOfStringAdapter.toJson(writer, value_.pricing)
        writer.name("additional_info")
        listOfStringAdapter.toJson(writer, value_.additionalInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VehiclePricingResponse)"
}
