/*
 * Reads and writes PaymentMethodArgs as a JSON object through Moshi. fromJson collects the five
 * fields by name and rejects a JSON null for every field except amount. It records in a bitmask
 * which fields with defaults appeared, while controlFlow has no default and must be present. When
 * all of those fields were read, the plain constructor builds the object; otherwise a cached
 * reflective constructor receives the mask so Kotlin fills in the missing defaults. toJson writes
 * all five fields in declaration order.
 */
package tormevan.app.ui.screens.paymentmethod

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethodArgs>() {
    /**
     * Indices 0 to 4 follow this order and map to the when branches in fromJson, so reordering
     * names without changing the branches would route values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "controlFlow",
        "amount",
        "closeButton",
        "afterSuccessPopUp",
        "selectCorporate"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "controlFlow")

    /**
     * javaObjectType asks for the boxed Long so that amount can hold a JSON null.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "amount")

    /**
     * One Boolean adapter serves all three flags; it yields null for a JSON null, which fromJson
     * turns into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "closeButton")

    @Volatile
    private var constructorCache: Constructor<PaymentMethodArgs>? = null

    override fun fromJson(reader: JsonReader): PaymentMethodArgs {
        reader.beginObject()
        var controlFlow: String? = null
        var amount: Long? = null
        // Flags start at their declared defaults and are nullable only because the adapter result
        // is nullable.
        var closeButton: Boolean? = false
        var afterSuccessPopUp: Boolean? = false
        var selectCorporate: Boolean? = false

        // Bit i is cleared when constructor parameter i is read: 0x2 amount, 0x4 closeButton, 0x8
        // afterSuccessPopUp, 0x10 selectCorporate; controlFlow at bit 0 is never cleared because
        // it has no default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    controlFlow = stringAdapter.fromJson(reader)
                    // A JSON null for controlFlow fails here, while an absent controlFlow fails
                    // later with missingProperty.
                    if (controlFlow == null) throw Util.unexpectedNull(
                        "controlFlow", "controlFlow", reader
                    )
                }
                1 -> {
                    amount = longAdapter.fromJson(reader)
                    // A JSON null amount is accepted and still counts as present.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    closeButton = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "closeButton", "closeButton", reader
                        )
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    afterSuccessPopUp = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "afterSuccessPopUp", "afterSuccessPopUp", reader
                        )
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    selectCorporate = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "selectCorporate", "selectCorporate", reader
                        )
                    mask = mask and 0x10.inv()
                }
            }
        }

        reader.endObject()

       
        // Clearing bits 0x2 through 0x10 from -1 gives -31, so this branch runs only when all four
        // fields with defaults were read, and the casts below cannot fail because each of those
        // branches stored a non-null value. Example: {"controlFlow":"x","closeButton":true} leaves
        // mask -5 and goes to the else branch.
        return if (mask == -31) {
            // All constructor parameters were provided in JSON; call primary ctor
            PaymentMethodArgs(
                controlFlow = controlFlow
                    ?: throw Util.missingProperty("controlFlow", "controlFlow", reader),
                amount = amount,
                closeButton = closeButton as Boolean,
                afterSuccessPopUp = afterSuccessPopUp as Boolean,
                selectCorporate = selectCorporate as Boolean
            )
        } else {
            
            // The parameter types must match the primary constructor's, followed by the Int mask
            // and the marker type, or getDeclaredConstructor throws NoSuchMethodException.
            val ctor = constructorCache ?: PaymentMethodArgs::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }

            // With mask -5, bits 0x2, 0x8 and 0x10 remain set, so amount becomes null and
            // afterSuccessPopUp and selectCorporate become false, while closeButton keeps the true
            // that was read.
            ctor.newInstance(
                controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow", reader),
                amount,
                closeButton,
                afterSuccessPopUp,
                selectCorporate,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentMethodArgs?
    ) {
        // Non-null input is required here; Moshi's nullSafe wrapper handles null before this
        // adapter is reached.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("controlFlow")
        stringAdapter.toJson(writer, value.controlFlow)

        // Whether a null amount is written as JSON null or dropped depends on the writer's
        // serializeNulls setting.
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)

        writer.name("closeButton")
        booleanAdapter.toJson(writer, value.closeButton)

        writer.name("afterSuccessPopUp")
        booleanAdapter.toJson(writer, value.afterSuccessPopUp)

        writer.name("selectCorporate")
        booleanAdapter.toJson(writer, value.selectCorporate)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodArgs)"
}
