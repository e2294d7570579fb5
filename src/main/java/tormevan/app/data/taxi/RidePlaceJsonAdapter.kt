/*
 * Reads and writes RidePlace as a JSON object with a "title" string and a "coordinates" object,
 * and hands the latter to the Coordinates adapter obtained from Moshi. Neither property has a
 * default, so there is no bit mask or reflective constructor. fromJson collects both values, skips
 * unknown keys and calls the constructor directly.
 */
package tormevan.app.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import tormevan.app.data.map.Coordinates

class RidePlaceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RidePlace>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "coordinates")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val coordinatesAdapter: JsonAdapter<Coordinates> = moshi.adapter(Coordinates::class.java,
      emptySet(), "coordinates")

  override fun fromJson(reader: JsonReader): RidePlace {
    var title: String? = null
    var coordinates: Coordinates? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key fails at once as an unexpected null, before the
        // rest of the object is read.
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> coordinates = coordinatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates"
            , "coordinates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here as a missing property, and a repeated key keeps its
    // last value.
    return RidePlace(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RidePlace?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value.coordinates)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RidePlace").append(')') }
}
