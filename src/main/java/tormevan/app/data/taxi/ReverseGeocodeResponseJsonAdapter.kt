/*
 * Maps ReverseGeocodeResponse to and from a JSON object with nullable "title" and "token" strings,
 * and one String adapter serves both. Reading tracks which keys were present in a bit mask. Absent
 * keys then keep the class's null defaults through the reflective default-argument constructor,
 * which is cached after first use.
 */
package tormevan.app.data.taxi

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReverseGeocodeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReverseGeocodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "token")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorCache: Constructor<ReverseGeocodeResponse>? = null

  override fun fromJson(reader: JsonReader): ReverseGeocodeResponse {
    var title: String? = null
    var token: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here because the field is nullable, and it still counts as
          // present for the mask.
          title = stringAdapter.fromJson(reader)
          // Bit 0 marks "title" as present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          token = stringAdapter.fromJson(reader)
          // Bit 1 marks "token" as present.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared, so both keys appeared; for example
    // {"title":"A"} leaves the mask at 0xfffffffd and takes the reflective path.
    return if (mask0 == 0xfffffffc.toInt()) {
      ReverseGeocodeResponse(
        title = title,
        token = token
      )
    } else {
      val localConstructor: Constructor<ReverseGeocodeResponse> = this.constructorCache ?:
          ReverseGeocodeResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache =
          it }
      localConstructor.newInstance(
        title,
        token,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ReverseGeocodeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    // Both keys are written on every call, whatever their values.
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReverseGeocodeResponse").append(')') }
}
