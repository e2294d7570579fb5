/*
 * Converts RenlaLorResponse to and from JSON and keeps its Kotlin defaults for absent keys.
 * fromJson clears one mask bit for each key it reads. It then uses the primary constructor when
 * both keys appeared, and otherwise the reflected synthetic constructor, which fills in defaults
 * for the set bits. toJson always writes both keys.
 */
package tormevan.rider.data.payment

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

/**
 * Reads and writes RenlaLorResponse. An explicit null for input_fields fails, while a null
 * payment_method is accepted.
 */
class RenlaLorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RenlaLorResponse>() {

    private val options = JsonReader.Options.of("input_fields", "payment_method")
    /**
     * Built from List and InputField so that Moshi resolves a list adapter that delegates each
     * element to the InputField adapter.
     */
    private val inputFieldsAdapter: JsonAdapter<List<InputField>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, InputField::class.java),
        emptySet(),
        "inputFields",
    )
    private val paymentMethodAdapter: JsonAdapter<CorporatePaymentMethod?> =
        moshi.adapter(CorporatePaymentMethod::class.java, emptySet(), "paymentMethod")

    /**
     * Filled on the first read that is missing a key and reused afterwards; Volatile makes the
     * stored reference visible across threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<RenlaLorResponse>? = null

    override fun fromJson(reader: JsonReader): RenlaLorResponse? {
        var inputFields: List<InputField>? = null
        var paymentMethod: CorporatePaymentMethod? = null
        // Bit 0 stands for input_fields and bit 1 for payment_method; a set bit tells the
        // synthetic constructor to use the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    inputFields = inputFieldsAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("inputFields", "input_fields", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A null also clears bit 1, so an explicit null and an absent key both end up
                    // as null.
                    paymentMethod = paymentMethodAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so the primary constructor can be used directly.
        return if (mask == -4) {
            // Mask -4 means bits 0 and 1 are cleared, so inputFields was read as non-null and the
            // !! cannot fail.
            RenlaLorResponse(
                inputFields!!,
                paymentMethod
            )
        } else {
            // Example: {"payment_method": null} leaves the mask at -3, so bit 0 is set and
            // inputFields becomes the empty default list.
            val localConstructor: Constructor<RenlaLorResponse> = this.cachedConstructor
                ?: RenlaLorResponse::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    CorporatePaymentMethod::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .apply {
                        this@RenlaLorResponseJsonAdapter.cachedConstructor = this
                    }
            localConstructor.newInstance(
                inputFields,
                paymentMethod,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RenlaLorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("input_fields")
        inputFieldsAdapter.toJson(writer, value.inputFields)
        writer.name("payment_method")
        paymentMethodAdapter.toJson(writer, value.paymentMethod)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RenlaLorResponse)"
    }
}
