/*
 * Converts InsufficientFundsArgs to and from a JSON object with paymentMethodFlow, controlFlow and
 * amount. fromJson reads each known name through its own delegate adapter and skips unknown names.
 * It tracks only amount in a bit mask, because amount alone has a default. Missing required fields
 * raise missing-property errors, and JSON nulls in them raise unexpected-null errors. When amount
 * was present the constructor is called directly; otherwise the cached reflective defaults
 * constructor fills in its null default. toJson writes the three fields in declaration order.
 */
package tormevan.app.ui.screens.insufficientfunds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [InsufficientFundsArgs].
 */
public class InsufficientFundsArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InsufficientFundsArgs>() {
  /**
   * The order of names fixes the selectName results: 0 is paymentMethodFlow, 1 is controlFlow, 2
   * is amount, and -1 is any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodFlow", "controlFlow",
      "amount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "paymentMethodFlow")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "controlFlow")

  /**
   * The boxed Long type lets this adapter yield null for amount.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "amount")

  @Volatile
  private var constructorRef: Constructor<InsufficientFundsArgs>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("InsufficientFundsArgs").append(')')
  }

  override fun fromJson(reader: JsonReader): InsufficientFundsArgs {
    var paymentMethodFlow: Boolean? = null
    var controlFlow: String? = null
    var amount: Long? = null
    // Only bit 2 is used, matching amount's place as the third constructor parameter; the required
    // fields take no bits.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paymentMethodFlow = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentMethodFlow", "paymentMethodFlow", reader)
        }
        1 -> {
          controlFlow = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("controlFlow", "controlFlow", reader)
        }
        2 -> {
          amount = nullableLongAdapter.fromJson(reader)
          // Clearing bit 2 gives 0xfffffffb; a JSON null amount still counts as present.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, input with all three keys leaves mask0 at 0xfffffffb and takes the direct call,
    // while input without amount leaves -1 and takes the reflective branch.
    return if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      InsufficientFundsArgs(
          paymentMethodFlow = paymentMethodFlow ?: throw
              Util.missingProperty("paymentMethodFlow", "paymentMethodFlow", reader),
          controlFlow = controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow",
              reader),
          amount = amount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<InsufficientFundsArgs> = this.constructorRef ?:
          InsufficientFundsArgs::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are checked here too, so a missing one fails before the reflective call;
      // the set bit 2 in mask0 makes the constructor use amount's default.
      localConstructor.newInstance(
          paymentMethodFlow ?: throw Util.missingProperty("paymentMethodFlow",
              "paymentMethodFlow", reader),
          controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow", reader),
          amount,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InsufficientFundsArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentMethodFlow")
    booleanAdapter.toJson(writer, value_.paymentMethodFlow)
    writer.name("controlFlow")
    stringAdapter.toJson(writer, value_.controlFlow)
    writer.name("amount")
    // A null amount is handed to the nullable adapter, which passes it on as a JSON null value.
    nullableLongAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
