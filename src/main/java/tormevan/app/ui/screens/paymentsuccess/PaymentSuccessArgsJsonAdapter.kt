/*
 * Reads and writes PaymentSuccessArgs as a JSON object through Moshi. fromJson reads message and
 * onDismissPopUpTo with one shared nullable String adapter, clearing one mask bit for each field
 * it sees and skipping unknown names. If both fields appeared it calls the plain constructor.
 * Otherwise a defaults constructor, found on first use and cached, receives the mask so that
 * absent fields take their defaults. toJson writes both fields in the same order.
 */
package tormevan.app.ui.screens.paymentsuccess

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentSuccessArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentSuccessArgs>() {
    /**
     * Index 0 is message and index 1 is onDismissPopUpTo, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "onDismissPopUpTo")

    /**
     * The same adapter reads and writes both fields, since both are String?.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorCache: Constructor<PaymentSuccessArgs>? = null

    override fun fromJson(reader: JsonReader): PaymentSuccessArgs {
        reader.beginObject()
        var message: String? = null
        var onDismissPopUpTo: String? = null
        // Bit 0x1 tracks message and bit 0x2 tracks onDismissPopUpTo; a bit that is still set
        // means the field was absent.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted and still clears the bit.
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    onDismissPopUpTo = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }

        reader.endObject()

       
        // -1 with bits 0x1 and 0x2 cleared is -4. Example: {"message":"ok"} leaves mask -2, so the
        // else branch runs and onDismissPopUpTo takes its default.
        return if (mask == -4) {
        
            PaymentSuccessArgs(
                message = message,
                onDismissPopUpTo = onDismissPopUpTo
            )
        } else {
            
            // Parameter order is both strings, then the Int mask, then the marker type, and it
            // must follow the primary constructor.
            val ctor = constructorCache ?: PaymentSuccessArgs::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }

            // The marker argument is null; only the mask decides which parameters fall back to
            // defaults.
            ctor.newInstance(
                message,
                onDismissPopUpTo,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentSuccessArgs?
    ) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("onDismissPopUpTo")
        stringAdapter.toJson(writer, value.onDismissPopUpTo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentSuccessArgs)"
}
