/*
 * Converts AddPaymentCardArgs to and from a JSON object with Moshi. fromJson tracks in a bitmask
 * which of the two defaulted properties appeared. It builds the object through the plain
 * constructor when both did, or otherwise through the cached synthetic defaults constructor.
 */
package tormevan.app.ui.screens.paymentaddcard

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

class AddPaymentCardArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddPaymentCardArgs>() {
    /**
     * The index of each name in this list is what selectName returns; -1 means an unknown name.
     */
    private val options: Options = Options.of( "onDismissPopUpTo", "message", "controlFlow")

  /**
   * Shared by onDismissPopUpTo and message, since both are nullable Strings.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "onDismissPopUpTo")

  /**
   * Same String type as above; fromJson enforces the non-null requirement itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "controlFlow")

  @Volatile
  private var constructorRef: Constructor<AddPaymentCardArgs>? = null

  override fun toJson(writer: JsonWriter, value: AddPaymentCardArgs?) {
    // Null values are refused; nullSafe() wraps the adapter to allow them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onDismissPopUpTo")
    this.nullableStringAdapter.toJson(writer, value.onDismissPopUpTo)
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, value.message)
    writer.name("controlFlow")
    this.stringAdapter.toJson(writer, value.controlFlow)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AddPaymentCardArgs {
    var onDismissPopUpTo: String? = null
    var message: String? = null
    var controlFlow: String? = null
    // Clearing bit 0 (value 1) marks onDismissPopUpTo as read and bit 1 (value 2) marks message,
    // even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          onDismissPopUpTo = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          message = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        // A JSON null for controlFlow fails immediately; absence fails only after the whole object
        // is read.
        2 -> controlFlow = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controlFlow", "controlFlow", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with the bits for 1 and 2 cleared. Example: JSON holding only controlFlow keeps -1,
    // so both optional strings take their null defaults through the synthetic constructor.
    return if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      AddPaymentCardArgs(
          onDismissPopUpTo = onDismissPopUpTo,
          message = message,
          controlFlow = controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AddPaymentCardArgs::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the synthetic signature: the three values, the mask of defaults to apply,
      // and a null marker.
      localConstructor.newInstance(
          onDismissPopUpTo,
          message,
          controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow", reader),
          mask0,
          null
      )
    }
  }

  /**
   * 40 matches the length of the built text.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AddPaymentCardArgs").append(')')
  }
}
