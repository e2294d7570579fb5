/*
 * Reads and writes SelectedPaymentMethod as a JSON object through Moshi. fromJson gathers each
 * known key into a local variable while scanning, then checks the two required ones and builds the
 * object after endObject. toJson writes all five keys in a fixed order. Both directions share the
 * delegate adapters that are obtained once from the Moshi instance in the constructor.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectedPaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<SelectedPaymentMethod>() {
  /**
   * selectName returns the position of a key in this list, or -1 for a key not listed, so the
   * order here must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action",
      "payment_method_id", "payment_info", "corporate_account_name")

  /**
   * Used for title and action; if it yields null for either key, fromJson throws unexpectedNull
   * instead of storing the null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Same String type, but its null results are kept, so for the three optional keys a JSON null
   * and an absent key both end as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentMethodId")

  override fun fromJson(reader: JsonReader): SelectedPaymentMethod {
    reader.beginObject()
    var title: String? = null
    var action: String? = null
    var paymentMethodId: String? = null
    var paymentInfo: String? = null
    var renlaLorName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that appears twice keeps the value read last.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        2 -> paymentMethodId = nullableStringAdapter.fromJson(reader)
        3 -> paymentInfo = nullableStringAdapter.fromJson(reader)
        4 -> renlaLorName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is only detected here, e.g. {"title":"Card"} scans without error but throws
    // missingProperty for action.
    return SelectedPaymentMethod(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        paymentMethodId = paymentMethodId,
        paymentInfo = paymentInfo,
        renlaLorName = renlaLorName
    )
  }

  override fun toJson(writer: JsonWriter, value_: SelectedPaymentMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    // Null optional values still go through the nullable adapter; whether the key then appears
    // with null depends on the writer's serializeNulls setting.
    writer.name("payment_method_id")
    nullableStringAdapter.toJson(writer, value_.paymentMethodId)
    writer.name("payment_info")
    nullableStringAdapter.toJson(writer, value_.paymentInfo)
    writer.name("corporate_account_name")
    nullableStringAdapter.toJson(writer, value_.renlaLorName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SelectedPaymentMethod)"
}
