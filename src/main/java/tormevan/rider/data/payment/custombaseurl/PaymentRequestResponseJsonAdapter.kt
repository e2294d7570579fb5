/*
 * Converts PaymentRequestResponse to and from JSON for Moshi, which finds this adapter class by
 * name because of the data class's annotation. fromJson walks the object's keys once, matches each
 * against options and keeps its value in a local before building the object. toJson writes the
 * three keys in a fixed order.
 */
package tormevan.rider.data.payment.custombaseurl

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentRequestResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentRequestResponse>() {
    /**
     * The position of each key here is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: Options = Options.of("message",
        "payment_page_url",
        "external_browser_flow")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "externalBrowserFlow")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PaymentRequestResponse {
        var message: String? = null
        var paymentPageUrl: String? = null
        var externalBrowserFlow: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                1 -> paymentPageUrl = stringAdapter.fromJson(reader)
                // An explicit null for this key throws, while a missing key falls back to false
                // below; for example {"message":"x"} reads with externalBrowserFlow false.
                2 -> externalBrowserFlow = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("externalBrowserFlow",
                        "external_browser_flow", reader)
                -1 -> {
                    // Unknown keys are skipped, name first and then value, so extra fields in the
                    // reply do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentRequestResponse(
            message = message,
            paymentPageUrl = paymentPageUrl,
            externalBrowserFlow = externalBrowserFlow ?: false,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentRequestResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("payment_page_url")
        stringAdapter.toJson(writer, value_.paymentPageUrl)
        writer.name("external_browser_flow")
        booleanAdapter.toJson(writer, value_.externalBrowserFlow)
        writer.endObject()
    }

    /**
     * Capacity 44 is the label's exact length: 21 for the prefix, 22 for the type name and 1 for
     * the closing bracket.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("PaymentRequestResponse")
            append(')') }
}
