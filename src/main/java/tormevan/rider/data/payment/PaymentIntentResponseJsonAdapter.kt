/*
 * Converts PaymentIntentResponse to and from a JSON object with a single secret key. fromJson
 * ignores unknown keys. It rejects a null secret immediately and an absent one after the object
 * closes. toJson writes the secret back under the same key.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [PaymentIntentResponse]. */
class PaymentIntentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentIntentResponse>()
    {
  private val options: Options = Options.of("secret")

  /**
   * The adapter is requested from moshi once, at construction, and reused for every read and
   * write.
   */
  private val secretAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "secret")

  override fun fromJson(reader: JsonReader): PaymentIntentResponse {
    var secret: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If secret appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> secret = secretAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secret", "secret",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentIntentResponse(
        secret = secret ?: throw Util.missingProperty("secret", "secret", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentIntentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("secret")
    secretAdapter.toJson(writer, value_.secret)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PaymentIntentResponse")
      append(')')
    }
}
