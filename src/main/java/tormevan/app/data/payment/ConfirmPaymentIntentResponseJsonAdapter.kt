/*
 * Converts ConfirmPaymentIntentResponse to and from a JSON object with keys "message" and
 * "secret", both handled by one nullable String adapter. fromJson clears a mask bit for each key
 * it reads. If both were read it calls the plain constructor; otherwise a cached reflective lookup
 * of Kotlin's default-argument constructor fills the rest with defaults. toJson writes both keys
 * in a fixed order.
 */
package tormevan.app.data.payment

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ConfirmPaymentIntentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmPaymentIntentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "secret")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "message"
    )

    @Volatile
    private var constructorRef: Constructor<ConfirmPaymentIntentResponse>? = null

    override fun fromJson(reader: JsonReader): ConfirmPaymentIntentResponse {
        var message: String? = null
        var secret: String? = null

        // Bits still set mark parameters that were not read and take their defaults.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->{
                    // A JSON null still counts as read and clears the bit, and a repeated key
                    // overwrites the earlier value.
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    secret = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0 and 1 cleared is 0xfffffffc, so only an object with both keys passes;
        // {"message":"x"} leaves 0xfffffffe, and secret gets its default through the reflective
        // path.
        return if (mask == 0xfffffffc.toInt()) {
            ConfirmPaymentIntentResponse(
                message = message,
                secret = secret,
            )
        } else {
            val constructorRef: Constructor<ConfirmPaymentIntentResponse> = this.constructorRef
                ?: ConfirmPaymentIntentResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters take their defaults, and the
            // trailing null fills the marker parameter.
            constructorRef.newInstance(
                message,
                secret,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ConfirmPaymentIntentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("secret")
        nullableStringAdapter.toJson(writer, value.secret)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ConfirmPaymentIntentResponse").append(')')
    }
}
