/*
 * Turns the getPaymentMethods request body into JSON and reads it back. fromJson accepts the three
 * keys in any order, skips unknown ones and builds the body directly. No defaults constructor is
 * needed, since no field has a default: flow and show_vouchers are required, while amount may be
 * absent or null. toJson writes all three keys in field order.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes PaymentMethodsBody in Moshi codegen's form: absent keys take the class defaults. */
class PaymentMethodsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodsBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("flow", "amount", "show_vouchers")
    private val controlFlowAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "controlFlow")
    private val amountAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "amount")
    private val showVouchersAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java, emptySet(), "showVouchers")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodsBody)"

    override fun fromJson(reader: JsonReader): PaymentMethodsBody {
        var controlFlow: String? = null
        var amount: Long? = null
        var showVouchers: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null flow or show_vouchers fails here with unexpectedNull; an absent one fails
                // below with missingProperty.
                0 -> controlFlow = controlFlowAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controlFlow", "flow", reader)
                // amount stays null whether the key is absent or null, so both cases read the
                // same.
                1 -> amount = amountAdapter.fromJson(reader)
                2 -> showVouchers = showVouchersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showVouchers", "show_vouchers", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentMethodsBody(
                controlFlow ?: throw Util.missingProperty("controlFlow", "flow", reader),
                amount,
                showVouchers ?: throw Util.missingProperty("showVouchers", "show_vouchers", reader),
            )
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodsBody?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("flow")
        controlFlowAdapter.toJson(writer, value.controlFlow)
        writer.name("amount")
        // A null amount is still handed to the adapter after the "amount" name; the writer's null
        // setting decides what appears.
        amountAdapter.toJson(writer, value.amount)
        writer.name("show_vouchers")
        showVouchersAdapter.toJson(writer, value.showVouchers)
        writer.endObject()
    }
}
