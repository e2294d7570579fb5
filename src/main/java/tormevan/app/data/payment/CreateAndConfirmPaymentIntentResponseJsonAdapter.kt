/*
 * Converts CreateAndConfirmPaymentIntentResponse to and from a JSON object with "message",
 * "secret" and "requires_action". fromJson clears one mask bit per key it reads. When all three
 * were seen it builds the result with the plain constructor; otherwise it uses a cached reflective
 * lookup of Kotlin's default-argument constructor. toJson writes all three keys in order.
 */
package tormevan.app.data.payment

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CreateAndConfirmPaymentIntentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateAndConfirmPaymentIntentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "secret",
        "requires_action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "requiresAction")

    @Volatile
    private var constructorRef: Constructor<CreateAndConfirmPaymentIntentResponse>? = null

    override fun fromJson(reader: JsonReader): CreateAndConfirmPaymentIntentResponse {
        var message: String? = null
        var secret: String? = null
        // Needs a placeholder because Boolean is not nullable; when the key is absent, bit 2 stays
        // set and the constructor ignores this value in favour of the default.
        var requiresAction: Boolean = false

        // Bits still set mark parameters that were not read and take their defaults.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->{
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    secret = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    // A null from the boolean adapter raises Util.unexpectedNull, naming both the
                    // property and the JSON key, since requiresAction cannot hold null.
                    requiresAction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiresAction", "requires_action", reader)
                    mask = mask and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing the three low bits of -1 gives 0xfffffff8; {"requires_action":true} alone
        // leaves 0xfffffffb, so message and secret take their null defaults through the reflective
        // constructor.
        return if (mask == 0xfffffff8.toInt()) {
            CreateAndConfirmPaymentIntentResponse(
                message = message,
                secret = secret,
                requiresAction = requiresAction,
            )
        } else {
            // Parameter types must match the declared constructor exactly: the three properties,
            // the Int mask, then the marker class. The first lookup is stored for later calls.
            val constructorRef: Constructor<CreateAndConfirmPaymentIntentResponse> = this.constructorRef
                ?: CreateAndConfirmPaymentIntentResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The final null stands for the marker argument.
            constructorRef.newInstance(
                message,
                secret,
                requiresAction,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateAndConfirmPaymentIntentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("secret")
        nullableStringAdapter.toJson(writer, value.secret)
        writer.name("requires_action")
        booleanAdapter.toJson(writer, value.requiresAction)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("CreateAndConfirmPaymentIntentResponse")
            .append(')')
    }
}
