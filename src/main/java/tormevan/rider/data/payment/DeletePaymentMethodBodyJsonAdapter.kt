/*
 * Reads and writes DeletePaymentMethodBody as a JSON object with the keys payment_method_id and
 * flow. fromJson walks the object once and matches each name against the precomputed options. Both
 * values go through one shared String adapter. toJson writes the same two keys in a fixed order.
 * Both fields are required, so the reader checks for a JSON null as each value arrives and for an
 * absent key only after the object closes.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [DeletePaymentMethodBody]. */
class DeletePaymentMethodBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DeletePaymentMethodBody>() {
  private val options: Options = Options.of("payment_method_id", "flow")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentMethodId")

  override fun fromJson(reader: JsonReader): DeletePaymentMethodBody {
    var paymentMethodId: String? = null
    var controlFlow: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for payment_method_id, 1 for flow) or -1
      // for any other name; a repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> paymentMethodId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentMethodId", "payment_method_id", reader)

        1 -> controlFlow = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("controlFlow", "flow", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeletePaymentMethodBody(
        paymentMethodId = paymentMethodId ?: throw Util.missingProperty("paymentMethodId",
            "payment_method_id", reader),
        controlFlow = controlFlow ?: throw Util.missingProperty("controlFlow", "flow", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeletePaymentMethodBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_method_id")
    stringAdapter.toJson(writer, value_.paymentMethodId)
    writer.name("flow")
    stringAdapter.toJson(writer, value_.controlFlow)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DeletePaymentMethodBody")
      append(')')
    }
}
