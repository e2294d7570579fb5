/*
 * Converts BelmeTraArgs to and from a JSON object with a single subtitleLocalizationKey string.
 * fromJson scans the object's names, keeps the known one, skips any others, and records in a bit
 * mask whether the defaulted parameter was seen. Then it either calls the constructor directly or,
 * when the key was absent, reflectively calls the Kotlin defaults constructor so the declared
 * default applies. That reflective constructor is looked up once and kept in constructorRef for
 * later calls. toJson writes the one field and rejects a null object.
 */
package tormevan.app.ui.screens.belmetra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [BelmeTraArgs].
 */
public class BelmeTraArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BelmeTraArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subtitleLocalizationKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subtitleLocalizationKey")

  @Volatile
  private var constructorRef: Constructor<BelmeTraArgs>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BelmeTraArgs").append(')')
  }

  override fun fromJson(reader: JsonReader): BelmeTraArgs {
    var subtitleLocalizationKey: String? = null
    // Starts with every bit set; a set bit 0 means the defaulted parameter has not been read yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          subtitleLocalizationKey = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subtitleLocalizationKey", "subtitleLocalizationKey",
              reader)
          // Clearing bit 0 leaves 0xfffffffe, the value tested after the loop; a JSON null throws
          // before reaching this line.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, mask0 is still -1, so the else branch runs and passes the mask to
    // the defaults constructor.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BelmeTraArgs(
          subtitleLocalizationKey = subtitleLocalizationKey!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<BelmeTraArgs> = this.constructorRef ?:
          BelmeTraArgs::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Concurrent first calls may each look the constructor up; @Volatile makes the
              // stored reference visible to other threads.
              this.constructorRef = it
          }
      // Bit 0 still set tells the synthetic constructor to ignore the null passed here and use the
      // declared default string.
      localConstructor.newInstance(
          subtitleLocalizationKey,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BelmeTraArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subtitleLocalizationKey")
    stringAdapter.toJson(writer, value_.subtitleLocalizationKey)
    writer.endObject()
  }
}
