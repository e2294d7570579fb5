/*
 * Reads and writes InputField JSON. The four parameters with defaults (value, min_length,
 * max_length, required) each own one mask bit, which fromJson clears when it reads that key. If
 * all four were read the plain constructor runs; otherwise a cached reflective defaults
 * constructor receives the mask and fills in the unseen ones. One String adapter serves key, label
 * and value, and one nullable Int adapter serves both length bounds.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** [JsonAdapter] for [InputField]. */
class InputFieldJsonAdapter(moshi: Moshi) : JsonAdapter<InputField>() {
  private val options: Options = Options.of("key", "label", "value", "min_length", "max_length",
      "required")

  /**
   * Shared by key, label and value: all three are non-null Strings, so one adapter covers them.
   */
  private val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  /**
   * javaObjectType gives the boxed Integer adapter, which accepts JSON null, unlike the primitive
   * int adapter.
   */
  private val minLengthAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minLength")

  private val requiredAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "required")

  @Volatile
  private var constructorRef: Constructor<InputField>? = null

  override fun fromJson(reader: JsonReader): InputField {
    var key: String? = null
    var label: String? = null
    var value_: String? = null
    var minLength: Int? = null
    var maxLength: Int? = null
    var required: Boolean? = false
    // A set bit n means parameter n was absent: bit 2 is value, bit 3 min_length, bit 4 max_length
    // and bit 5 required.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> label = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> {
          value_ = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // A JSON null here is accepted and still clears bit 3, giving the same null the default
          // would.
          minLength = minLengthAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          maxLength = minLengthAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          required = requiredAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
              "required", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc3 is -1 with bits 2 through 5 cleared. Example: {"key":"k","label":"L"} leaves mask
    // at -1, so the else branch builds value "", null bounds and required false from the defaults.
    if (mask == 0xffffffc3.toInt()) {
      return InputField(
          key = key ?: throw Util.missingProperty("key", "key", reader),
          label = label ?: throw Util.missingProperty("label", "label", reader),
          value = value_ as String,
          minLength = minLength,
          maxLength = maxLength,
          required = required as Boolean
      )
    } else {
      // The parameter types must match the data class exactly: String three times, boxed Integer
      // twice, primitive boolean, then the int mask and the marker. The lookup happens once and is
      // reused.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef =
          this.constructorRef ?:
          InputField::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      return localConstructorRef.newInstance(
          key ?: throw Util.missingProperty("key", "key", reader),
          label ?: throw Util.missingProperty("label", "label", reader),
          value_,
          minLength,
          maxLength,
          required,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InputField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    keyAdapter.toJson(writer, value_.key)
    writer.name("label")
    keyAdapter.toJson(writer, value_.label)
    writer.name("value")
    keyAdapter.toJson(writer, value_.value)
    writer.name("min_length")
    minLengthAdapter.toJson(writer, value_.minLength)
    writer.name("max_length")
    minLengthAdapter.toJson(writer, value_.maxLength)
    writer.name("required")
    requiredAdapter.toJson(writer, value_.required)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("InputField")
      append(')')
    }
}
