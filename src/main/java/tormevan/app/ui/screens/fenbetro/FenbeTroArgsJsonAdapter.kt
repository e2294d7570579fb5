/*
 * Converts FenbeTroArgs to and from a JSON object whose keys match its five constructor
 * parameters. fromJson reads the object once. It matches each key by index against options,
 * decodes it with one of three child adapters and keeps the result in a local, then builds the
 * instance only after endObject, so key order in the input does not matter. Because
 * onDismissPopUpTo has a default, a bit mask records whether its key appeared. That mask picks
 * between the plain constructor and Kotlin's synthetic defaults constructor, which is looked up by
 * reflection and cached.
 */
package tormevan.app.ui.screens.fenbetro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FenbeTroArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FenbeTroArgs>() {
    /**
     * The position of each name here is the branch number selectName returns in fromJson, so
     * reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "amount",
            "amountFormatted",
            "paymentMethodId",
            "paymentProvider",
            "onDismissPopUpTo",
        )
    /**
     * Looked up for the primitive long type; fromJson still turns an explicit JSON null for amount
     * into an unexpectedNull error.
     */
    private val amountAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "amount",
    )
    /**
     * Non-null String adapter shared by amountFormatted and paymentProvider in both directions;
     * the null checks happen at each call site in fromJson.
     */
    private val amountFormattedAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "amountFormatted",
        )
    /**
     * Nullable String adapter shared by paymentMethodId and onDismissPopUpTo, so an explicit JSON
     * null is accepted for both without error.
     */
    private val paymentMethodIdAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "paymentMethodId",
        )

    /**
     * Synthetic defaults constructor, looked up on first need and then reused; Volatile makes the
     * cached reference visible across threads, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FenbeTroArgs>? = null

    override fun fromJson(reader: JsonReader): FenbeTroArgs {
        // A set bit i means constructor parameter i takes its default; starting at -1 marks all of
        // them, but only bit 4, onDismissPopUpTo, has a default to fall back on.
        var mask0 = -1
        // Each local stays null until its key is read; a key seen twice keeps its last value, and
        // a missing required key is reported only after the loop.
        var amount: Long? = null
        var amountFormatted: String? = null
        var paymentMethodId: String? = null
        var paymentProvider: String? = null
        var onDismissPopUpTo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a non-null property fails here at once, before the
                // rest of the object is read.
                0 ->
                    amount = amountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader,
                        )
                1 ->
                    amountFormatted =
                        amountFormattedAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "amountFormatted",
                                "amountFormatted",
                                reader,
                            )
                2 -> paymentMethodId = paymentMethodIdAdapter.fromJson(reader)
                3 ->
                    paymentProvider =
                        amountFormattedAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "paymentProvider",
                                "paymentProvider",
                                reader,
                            )
                4 -> {
                    onDismissPopUpTo = paymentMethodIdAdapter.fromJson(reader)
                    // -0x11 is all ones except bit 0x10, so clearing it records that the key was
                    // present, even with a null value, and an explicit null then replaces the
                    // default.
                    mask0 = mask0 and -0x11
                }
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -17 is -1 with only bit 4 cleared. For example, input containing onDismissPopUpTo yields
        // -17 and takes the direct call, while input without it leaves -1, so the else branch lets
        // Kotlin fill in the default null.
        if (mask0 == -17) {
            // All parameters with defaults are set, invoke the constructor directly
            return FenbeTroArgs(
                amount = amount
                    ?: throw Util.missingProperty("amount", "amount", reader),
                amountFormatted = amountFormatted
                    ?: throw Util.missingProperty("amountFormatted", "amountFormatted", reader),
                paymentMethodId = paymentMethodId,
                paymentProvider = paymentProvider
                    ?: throw Util.missingProperty("paymentProvider", "paymentProvider", reader),
                onDismissPopUpTo = onDismissPopUpTo,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<FenbeTroArgs> =
                this.constructorRef ?: FenbeTroArgs::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The arguments follow the declared parameter order, then the mask and a null marker;
            // required fields are still checked for absence before the reflective call.
            return localConstructor.newInstance(
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                amountFormatted
                    ?: throw Util.missingProperty("amountFormatted", "amountFormatted", reader),
                paymentMethodId,
                paymentProvider
                    ?: throw Util.missingProperty("paymentProvider", "paymentProvider", reader),
                onDismissPopUpTo,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: FenbeTroArgs?,
    ) {
        // Only non-null values are accepted; callers that may pass null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in declaration order, including the nullable ones, which go to the
        // nullable adapter rather than being dropped here.
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("amountFormatted")
        amountFormattedAdapter.toJson(writer, value.amountFormatted)
        writer.name("paymentMethodId")
        paymentMethodIdAdapter.toJson(writer, value.paymentMethodId)
        writer.name("paymentProvider")
        amountFormattedAdapter.toJson(writer, value.paymentProvider)
        writer.name("onDismissPopUpTo")
        paymentMethodIdAdapter.toJson(writer, value.onDismissPopUpTo)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FenbeTroArgs").append(')')
    }
}
