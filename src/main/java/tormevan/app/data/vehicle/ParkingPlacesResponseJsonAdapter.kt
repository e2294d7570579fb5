/*
 * Converts ParkingPlacesResponse to and from JSON with Moshi, reading park_places through a
 * List<Parking> adapter built from a parameterized type. A list that is read clears bit 0 of a
 * mask. An absent one leaves the bit set, so the Kotlin defaults constructor, found by reflection
 * and cached, supplies the empty list.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParkingPlacesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ParkingPlacesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("park_places")

  private val parkingPlacesAdapter: JsonAdapter<List<Parking>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Parking::class.java), emptySet(),
      "parkingPlaces")

  @Volatile
  private var cachedConstructor: Constructor<ParkingPlacesResponse>? = null

  override fun fromJson(reader: JsonReader): ParkingPlacesResponse {
    var parkingPlaces: List<Parking>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here instead of being replaced by the default.
          parkingPlaces = parkingPlacesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("parkingPlaces", "park_places", reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 cleared means park_places was read and is non-null, so the plain constructor applies.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ParkingPlacesResponse(
          parkingPlaces = parkingPlaces ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<tormevan.app.data.vehicle.Parking>")
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = cachedConstructor ?:
          ParkingPlacesResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              cachedConstructor = it }
      // For input {}, mask0 stays -1, so bit 0 is set and the constructor ignores the null list
      // and uses emptyList().
      return localConstructor.newInstance(
          parkingPlaces,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes park_places; a null response throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ParkingPlacesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("park_places")
    parkingPlacesAdapter.toJson(writer, value_.parkingPlaces)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ParkingPlacesResponse").append(')')
    }
}
