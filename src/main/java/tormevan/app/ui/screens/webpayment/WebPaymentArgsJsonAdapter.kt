/*
 * Converts WebPaymentArgs to and from a JSON object. fromJson reads the fields in any order into
 * local variables and skips unknown names. It then builds the instance with the primary
 * constructor when afterSuccessPopUpTo was present. When that key was absent, it uses a defaults
 * constructor found by reflection and cached in a volatile field. toJson writes all three fields
 * in a fixed order, and both directions share string adapters built once from the Moshi instance.
 */
package tormevan.app.ui.screens.webpayment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.core.c_2
import java.lang.reflect.Constructor

class WebPaymentArgsJsonAdapter(moshi: Moshi) : JsonAdapter<WebPaymentArgs>() {
  private val options: c_2 = c_2.n("link", "paymentProvider",
      "afterSuccessPopUpTo")

  /**
   * This one adapter serves both non-null string fields, link and paymentProvider.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "link")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "afterSuccessPopUpTo")

  /**
   * This is filled on the first use of the defaults path; being volatile, a value written by one
   * thread is visible to others.
   */
  @Volatile
  private var constructor: Constructor<WebPaymentArgs>? = null

  override fun toString(): String = Ud.p_2.o(36, "GeneratedJsonAdapter(WebPaymentArgs)")

  override fun fromJson(reader: JsonReader): WebPaymentArgs {
    var link: String? = null
    var paymentProvider: String? = null
    var afterSuccessPopUpTo: String? = null
    // With every bit set, every defaultable parameter takes its default; clearing bit 2 (value 4,
    // the third parameter) marks afterSuccessPopUpTo as supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options.options)) {
        -1 -> {
          // Unknown names are consumed together with their values, so extra JSON keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a non-null field fails here, while an absent field fails later
        // as missing.
        0 -> link = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("link", "link", reader)
        1 -> paymentProvider = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentProvider", "paymentProvider", reader)
        2 -> {
          afterSuccessPopUpTo = this.nullableStringAdapter.fromJson(reader)
          // An explicit null still clears the bit, so null is passed directly instead of relying
          // on the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // For example, with afterSuccessPopUpTo present, -1 and 0xfffffffb gives 0xfffffffb, so the
    // primary constructor runs; when it is absent the mask stays -1 and the defaults path runs.
    if (mask0 == 0xfffffffb.toInt()) {
      return WebPaymentArgs(
        link = link ?: throw Util.missingProperty("link", "link", reader),
        paymentProvider = paymentProvider ?: throw Util.missingProperty("paymentProvider", "paymentProvider", reader),
        afterSuccessPopUpTo = afterSuccessPopUpTo
      )
    } else {
      // This constructor takes the three fields, the mask and a marker; set bits in the mask make
      // it use defaults for those parameters.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WebPaymentArgs> = this.constructor ?:
          WebPaymentArgs::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructor = it
      }
      return localConstructor.newInstance(
          link ?: throw Util.missingProperty("link", "link", reader),
          paymentProvider ?: throw Util.missingProperty("paymentProvider", "paymentProvider", reader),
          afterSuccessPopUpTo,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: WebPaymentArgs?) {
    if (value_ == null) {
      // Only non-null values are accepted; callers that need null must wrap the adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    this.stringAdapter.toJson(writer, value_.link)
    writer.name("paymentProvider")
    this.stringAdapter.toJson(writer, value_.paymentProvider)
    writer.name("afterSuccessPopUpTo")
    // This field is written even when it is null.
    this.nullableStringAdapter.toJson(writer, value_.afterSuccessPopUpTo)
    writer.endObject()
  }
}
