/*
 * Converts UpdateUserResponse to and from JSON for Moshi: fromJson keeps only "message" and skips
 * every other name, while toJson writes that one field. A bit mask of the parameters seen chooses
 * between the direct constructor and the cached synthetic defaults constructor.
 */
package tormevan.app.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateUserResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateUserResponse>() {
  /**
   * Index 0 here is what selectName returns for "message", and unknown names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<UpdateUserResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateUserResponse").append(')') }

  override fun fromJson(reader: JsonReader): UpdateUserResponse {
    // All bits set means no parameter has been seen yet, and each cleared bit marks one that was
    // read.
    var mask0 = -1
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When message appeared, the mask is -1 and ~1 = -2, which is 0xfffffffe.
    return if (mask0 ==  0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UpdateUserResponse(
          message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UpdateUserResponse> =
          this.constructorRef ?:
              UpdateUserResponse::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Cached so later reads skip the reflective lookup, and @Volatile shares it across
              // threads.
              this.constructorRef = it
          }
      // The mask makes the constructor apply message's default, and the null fills the marker
      // slot.
      localConstructor.newInstance(
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
