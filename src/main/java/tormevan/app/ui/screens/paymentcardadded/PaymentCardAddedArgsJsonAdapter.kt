/*
 * Converts PaymentCardAddedArgs to and from a JSON object with Moshi. fromJson reads the single
 * known field and records in a bitmask whether it appeared. It then builds the object with the
 * plain constructor, or, when the field was absent, through a defaults constructor that is found
 * by reflection and kept in constructorCache. toJson writes the field back under the same name.
 */
package tormevan.app.ui.screens.paymentcardadded

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentCardAddedArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCardAddedArgs>() {
    /**
     * Name index 0 here must match the when branch 0 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onDismissPopUpTo")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "onDismissPopUpTo")

    @Volatile
    private var constructorCache: Constructor<PaymentCardAddedArgs>? = null

    override fun fromJson(reader: JsonReader): PaymentCardAddedArgs {
        reader.beginObject()
        // Every bit starts set, meaning use the default; a bit is cleared when its field is read,
        // so bit 0 tracks onDismissPopUpTo.
        var mask = -1
        var onDismissPopUpTo: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed as a present
                    // value; a repeated name overwrites the earlier read.
                    onDismissPopUpTo = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
            }
        }

        reader.endObject()

        // -1 with bit 0 cleared is -2, which means the field was present and the plain constructor
        // is enough.
        return if (mask == -2) {
            PaymentCardAddedArgs(onDismissPopUpTo = onDismissPopUpTo)
        } else {
            // Kotlin's defaults constructor takes the parameters, then an Int mask whose set bits
            // select defaults, then a marker argument passed as null.
            val ctor = constructorCache ?: PaymentCardAddedArgs::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }

            // With mask -1 the null passed for onDismissPopUpTo is ignored and the declared
            // default is used.
            ctor.newInstance(onDismissPopUpTo, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentCardAddedArgs?
    ) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("onDismissPopUpTo")
        stringAdapter.toJson(writer, value.onDismissPopUpTo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentCardAddedArgs)"
}
