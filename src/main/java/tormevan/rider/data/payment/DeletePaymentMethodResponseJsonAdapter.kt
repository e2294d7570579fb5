/*
 * Converts DeletePaymentMethodResponse to and from JSON. fromJson collects the three keys in one
 * pass, then builds the object either directly or through the Kotlin defaults constructor. The
 * defaults constructor is used when the optional selected_payment_method_id was absent, so the
 * declared null default applies. A bit mask records which defaulted parameters were seen. The
 * reflective constructor is looked up once and cached in constructorRef. toJson always emits all
 * three keys in a fixed order.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tormevan.rider.data.vehicle.SelectedPaymentMethod

/** [JsonAdapter] for [DeletePaymentMethodResponse]. */
class DeletePaymentMethodResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeletePaymentMethodResponse>() {
  private val options: Options = Options.of("status", "selected_payment_method_id",
      "selected_payment_method")

  private val statusAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val selectedPaymentMethodIdAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "selectedPaymentMethodId")

  private val selectedPaymentMethodAdapter: JsonAdapter<SelectedPaymentMethod> =
      moshi.adapter(SelectedPaymentMethod::class.java, emptySet(), "selectedPaymentMethod")

  /**
   * Written without a lock: two threads may both look up the constructor, and either result is
   * equivalent.
   */
  @Volatile
  private var constructorRef: Constructor<DeletePaymentMethodResponse>? = null

  override fun fromJson(reader: JsonReader): DeletePaymentMethodResponse {
    var status: Int? = null
    var selectedPaymentMethodId: String? = null
    var selectedPaymentMethod: SelectedPaymentMethod? = null
    // Each bit set in mask means that constructor parameter was not seen and should take its
    // default; only bit 1 (selectedPaymentMethodId) is ever cleared here.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        1 -> {
          selectedPaymentMethodId = selectedPaymentMethodIdAdapter.fromJson(reader)
          // Bit 1 is cleared even when the JSON value is null, so an explicit null and a missing
          // key both end as null, but by different paths.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          selectedPaymentMethod = selectedPaymentMethodAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("selectedPaymentMethod", "selected_payment_method", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with the id key present, mask is -1 with bit 1 cleared, which equals 0xfffffffd, so
    // the plain constructor runs; without the key mask stays -1 and the else branch lets the
    // default supply null.
    if (mask == 0xfffffffd.toInt()) {
      return DeletePaymentMethodResponse(
          status = status ?: throw Util.missingProperty("status", "status", reader),
          selectedPaymentMethodId = selectedPaymentMethodId,
          selectedPaymentMethod = selectedPaymentMethod ?: throw
              Util.missingProperty("selectedPaymentMethod", "selected_payment_method", reader)
      )
    } else {
      // The defaults constructor takes the real parameters followed by the mask and a marker
      // argument, which is passed as null below.
      val localConstructorRef = constructorRef ?:
          DeletePaymentMethodResponse::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, SelectedPaymentMethod::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructorRef.newInstance(
          status ?: throw Util.missingProperty("status", "status", reader),
          selectedPaymentMethodId,
          selectedPaymentMethod ?: throw Util.missingProperty("selectedPaymentMethod",
              "selected_payment_method", reader),
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeletePaymentMethodResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("selected_payment_method_id")
    selectedPaymentMethodIdAdapter.toJson(writer, value_.selectedPaymentMethodId)
    writer.name("selected_payment_method")
    selectedPaymentMethodAdapter.toJson(writer, value_.selectedPaymentMethod)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("DeletePaymentMethodResponse")
      append(')')
    }
}
