/*
 * Converts PlaceSuggestionsResponse to and from a JSON object whose one known key, "suggestions",
 * holds a list of PlaceSuggestion handled by a list adapter from the given Moshi. fromJson records
 * in a bit mask whether that key appeared, then uses either the plain constructor or, if the key
 * was missing, a reflective default-argument constructor that is cached after its first lookup.
 */
package tormevan.app.data.taxi

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class PlaceSuggestionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaceSuggestionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("suggestions")

  private val placesAdapter: JsonAdapter<List<PlaceSuggestion>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PlaceSuggestion::class.java), emptySet(), "places")

  @Volatile
  private var constructorCache: Constructor<PlaceSuggestionsResponse>? = null

  override fun fromJson(reader: JsonReader): PlaceSuggestionsResponse {
    var places: List<PlaceSuggestion>? = null
    // Every bit starts set, and clearing a bit records that its property was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          places = placesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("places", "suggestions",
              reader)
          // Bit 0 marks "places" as present.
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
    // True only once "suggestions" was read with a non-null list, so the cast below cannot fail.
    return if (mask0 == 0xfffffffe.toInt()) {
      PlaceSuggestionsResponse(
        places = places as List<PlaceSuggestion>
      )
    } else {
      // When the key is absent, places is passed as null with bit 0 still set, which tells
      // Kotlin's (List, int mask, marker) constructor to use the property's declared default.
      val localConstructor: Constructor<PlaceSuggestionsResponse> = this.constructorCache ?:
          PlaceSuggestionsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      localConstructor.newInstance(
        places,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PlaceSuggestionsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggestions")
    placesAdapter.toJson(writer, value.places)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PlaceSuggestionsResponse").append(')') }
}
