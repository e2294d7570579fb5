/*
 * Converts Parking to and from JSON with Moshi, handing the id to an Int adapter and the
 * coordinates to the Coordinates adapter. Both fields are required, so no mask or reflective
 * constructor is needed, and reading fails if either is null or absent.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tormevan.app.data.map.Coordinates

class ParkingJsonAdapter(moshi: Moshi) : JsonAdapter<Parking>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "coordinates")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val coordinatesAdapter: JsonAdapter<Coordinates> =
      moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")

  override fun fromJson(reader: JsonReader): Parking {
    var id: Int? = null
    var coordinates: Coordinates? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull at once; a repeated name overwrites the earlier value,
        // so the last one wins.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> coordinates = coordinatesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("coordinates", "coordinates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A name never seen leaves its local null, which throws missingProperty only after the whole
    // object has been consumed.
    return Parking(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader)
    )
  }

  /**
   * Writes id, then coordinates; a null Parking throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Parking?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value_.coordinates)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Parking").append(')')
    }
}
