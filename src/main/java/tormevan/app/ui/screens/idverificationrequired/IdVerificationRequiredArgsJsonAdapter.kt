/*
 * Converts IdVerificationRequiredArgs to and from a JSON object with one nullable
 * userVerificationId string. fromJson records in a bit mask whether the key appeared. A present
 * key, even one holding JSON null, leads to a direct constructor call. An absent key goes through
 * the reflective Kotlin defaults constructor, which is cached after its first lookup. toJson hands
 * the value, null or not, to the string adapter under the same name.
 */
package tormevan.app.ui.screens.idverificationrequired

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [IdVerificationRequiredArgs].
 */
public class IdVerificationRequiredArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdVerificationRequiredArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userVerificationId")

  /**
   * The adapter is typed as nullable, and fromJson adds no null check, so a JSON null is stored as
   * null rather than rejected.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userVerificationId")

  @Volatile
  private var constructorRef: Constructor<IdVerificationRequiredArgs>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("IdVerificationRequiredArgs").append(')')
  }

  override fun fromJson(reader: JsonReader): IdVerificationRequiredArgs {
    var userVerificationId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userVerificationId = stringAdapter.fromJson(reader)
          // Bit 0 is cleared whether the value was a string or null, since only the key's presence
          // matters for the mask.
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
    // If the key is missing, mask0 stays -1 and the defaults constructor supplies the declared
    // null default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      IdVerificationRequiredArgs(
          userVerificationId = userVerificationId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<IdVerificationRequiredArgs> = this.constructorRef ?:
          IdVerificationRequiredArgs::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The reference is cached after the first lookup; a race between threads only
              // repeats the lookup.
              this.constructorRef = it
          }
      localConstructor.newInstance(
          userVerificationId,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IdVerificationRequiredArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userVerificationId")
    // A null value is passed through to the writer as a JSON null value.
    stringAdapter.toJson(writer, value_.userVerificationId)
    writer.endObject()
  }
}
