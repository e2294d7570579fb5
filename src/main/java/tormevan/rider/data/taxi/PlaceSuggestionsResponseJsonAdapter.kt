/*
 * Reads and writes a PlaceSuggestionsResponse as a JSON object whose only known key is
 * "suggestions", which maps to the places list through a list adapter obtained from Moshi.
 * fromJson records in a bit mask whether that key appeared. It then picks between the plain
 * constructor and a reflectively found defaults constructor, which is cached in constructorRef
 * after its first lookup. toJson always writes the key back.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import options.JsonOptions
import shared.TypeFactory
import java.lang.reflect.Constructor

public class PlaceSuggestionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceSuggestionsResponse>() {
  private val options: JsonOptions = JsonOptions.of("suggestions")

  /**
   * Requests an adapter for the parameterized list type, so each element is decoded by whatever
   * adapter Moshi holds for PlaceSuggestion.
   */
  private val placesAdapter: JsonAdapter<List<PlaceSuggestion>> =
      moshi.adapter(TypeFactory.newParameterizedType(List::class.java, PlaceSuggestion::class.java),
      emptySet(), "places")

  @Volatile
  private var constructorRef: Constructor<PlaceSuggestionsResponse>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PlaceSuggestionsResponse").append(')') }


  public override fun fromJson(reader: JsonReader): PlaceSuggestionsResponse {
    var places: List<PlaceSuggestion>? = null
    // Bit 0 starts set, which means places was not seen; reading "suggestions" clears it, so -1
    // becomes -2.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null under "suggestions" fails here instead of being treated as
          // absent, and a repeated key overwrites the earlier list.
          places = placesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("places", "suggestions", reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means the key was read and places is non-null, so the direct call works.
    // Otherwise bit 0 stays set, and by Kotlin's defaults-constructor convention the parameter's
    // default replaces the null places.
    return if (_mask0 == -2) {
      // All parameters with defaults are set, invoke the constructor directly
      PlaceSuggestionsResponse(
        places = places!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef ?: PlaceSuggestionsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        places,
      _mask0,
      null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PlaceSuggestionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggestions")
    placesAdapter.toJson(writer, value_.places)
    writer.endObject()
  }
}
