/*
 * Converts CustomRequestPaymentResponse to and from JSON with Moshi. fromJson reads the three keys
 * by index into locals and clears one mask bit per key it sees. It then either calls the
 * constructor directly or, if any key is missing, uses the cached defaults-taking constructor,
 * where the mask picks which parameters fall back to defaults. toJson always writes all three keys
 * in a fixed order.
 */
package tormevan.app.data.payment.custombaseurl

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

@Suppress("unused", "NAME_SHADOWING")
class CustomRequestPaymentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomRequestPaymentResponse>() {

    /**
     * The order sets the index selectName returns, and that index chooses the when branch in
     * fromJson.
     */
    val optionNames: JsonReader.Options = JsonReader.Options.of(
        "message",
        "payment_page_url",
        "external_browser_flow"
    )

    /**
     * This nullable String adapter also handles payment_page_url, so both string fields share one
     * delegate.
     */
    val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    val externalBrowserFlowAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "externalBrowserFlow")

    @Volatile
    var constructorCache: Constructor<CustomRequestPaymentResponse>? = null

    override fun fromJson(reader: JsonReader): CustomRequestPaymentResponse {
        reader.beginObject()
        var message: String? = null
        var paymentPageUrl: String? = null
        var externalBrowserFlow: Boolean? = false
        // Bits 0, 1 and 2 stand for message, payment_page_url and external_browser_flow; -2, -3
        // and -5 below are those bits inverted, and -8 means all three were cleared.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(optionNames)) {
                0 -> {
                    message = messageAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    paymentPageUrl = messageAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    // An explicit JSON null here throws instead of falling back to false.
                    externalBrowserFlow = externalBrowserFlowAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "externalBrowserFlow",
                        "external_browser_flow",
                        reader
                    )
                    mask = mask and -5
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return if (mask == -8) {
            //all properties were present, so call the primary constructor directly
            CustomRequestPaymentResponse(
                message = message,
                paymentPageUrl = paymentPageUrl,
                externalBrowserFlow = externalBrowserFlow!!
            )
        } else {
            //if any of the parameters are missing then we use reflections to call the constructor
            val constructor = constructorCache ?: CustomRequestPaymentResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }
            // Example: {"message":"hi"} leaves mask = -2, so bits 1 and 2 stay set and the
            // constructor uses null for paymentPageUrl and false for externalBrowserFlow, ignoring
            // the values passed in those slots.
            constructor.newInstance(
                message,
                paymentPageUrl,
                externalBrowserFlow,
                mask,
                null
            )
        }
    }

    /**
     * Rejects null; callers that may pass null need the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CustomRequestPaymentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("payment_page_url")
        messageAdapter.toJson(writer, value.paymentPageUrl)
        writer.name("external_browser_flow")
        externalBrowserFlowAdapter.toJson(writer, value.externalBrowserFlow)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomRequestPaymentResponse)"
}
