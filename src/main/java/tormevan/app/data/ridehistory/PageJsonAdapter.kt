/*
 * Converts Page to and from a JSON object with Moshi, passing the boolean itself to an adapter
 * looked up once in the constructor. Reading walks every key, keeps the last has_next value, skips
 * all other keys, and builds Page only after the object closes. Writing emits that single key.
 */
package tormevan.app.data.ridehistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER CLASS GENERATED AUTOMATICALLY
 */
public class PageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Page>() {
  private val options: Options = Options.of("has_next")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasNext")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Page").append(')') }

  override fun fromJson(reader: JsonReader): Page {
    var hasNext: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for has_next and -1 for any other name; a JSON null for has_next throws
      // right away instead of counting as absent.
      when (reader.selectName(options)) {
        0 -> {
          hasNext = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNext",
              "has_next", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When has_next never appeared, this throws a JsonDataException instead of defaulting to
    // false.
    return Page(
        hasNext = hasNext ?: throw Util.missingProperty("hasNext", "has_next", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Page?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("has_next")
    booleanAdapter.toJson(writer, value_.hasNext)
    writer.endObject()
  }
}
