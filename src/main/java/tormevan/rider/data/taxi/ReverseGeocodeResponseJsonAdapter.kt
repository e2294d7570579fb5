/*
 * Converts ReverseGeocodeResponse to and from a JSON object with the keys "title" and "token",
 * both read and written through one nullable String adapter. fromJson tracks which keys appeared
 * in a two-bit mask. If both keys appeared it calls the constructor directly; if one was absent it
 * uses a reflectively looked-up defaults constructor cached in constructorRef. toJson always
 * writes both names.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.JsonReader.Options as JsonOptions
import java.lang.reflect.Constructor

public class ReverseGeocodeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReverseGeocodeResponse>() {
  private val options: JsonOptions = JsonOptions.of("title", "token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<ReverseGeocodeResponse>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReverseGeocodeResponse").append(')') }


  public override fun fromJson(reader: JsonReader): ReverseGeocodeResponse {
    var title: String? = null
    var token: String? = null
    // Bit 0 stands for title and bit 1 for token, and each is cleared when its key is read, so
    // reading both turns -1 into -2 and then -4.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here and still counts as present, because the bit is cleared
          // either way.
          title = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          token = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only title present the mask is -2, so the else branch runs, and the set token bit tells
    // the defaults constructor to use the declared null default.
    return if (_mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      ReverseGeocodeResponse(
        title = title,
        token = token
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef ?: ReverseGeocodeResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        title,
      token,
      _mask0,
      null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ReverseGeocodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
