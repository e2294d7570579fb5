/*
 * Converts RidePlace to and from a JSON object with a "title" string and a "coordinates" value,
 * the latter handled by whatever adapter Moshi supplies for Coordinates. Both properties are
 * required, so fromJson collects them into nullable locals and builds the object only after the
 * whole object is read. toJson writes the two names in a fixed order.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import options.JsonOptions
import tormevan.core.data.map.Coordinates

public class RidePlaceJsonAdapter(moshi: Moshi) : JsonAdapter<RidePlace>() {
  private val options: JsonOptions = JsonOptions.of("title", "coordinates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val coordinatesAdapter: JsonAdapter<Coordinates> =
      moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RidePlace").append(')') }


  public override fun fromJson(reader: JsonReader): RidePlace {
    var title: String? = null
    var coordinates: Coordinates? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key throws unexpectedNull at once, while a key that never
        // appears is caught only after endObject, by missingProperty.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> coordinates = coordinatesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("coordinates", "coordinates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No defaults exist, so the constructor is called directly, with no reflection or mask.
    return RidePlace(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: RidePlace?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value_.coordinates)
    writer.endObject()
  }
}
