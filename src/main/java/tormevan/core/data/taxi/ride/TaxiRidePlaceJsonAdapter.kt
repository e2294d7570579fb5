/*
 * Converts TaxiRidePlace to and from a JSON object with the keys title and coordinates, handing
 * each value to a nested adapter that Moshi supplies at construction. Reading fills nullable
 * locals by key index and builds the object only when both keys were present; writing emits both
 * keys in a fixed order.
 */
package tormevan.core.data.taxi.ride

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import tormevan.core.data.map.Coordinates

class TaxiRidePlaceJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiRidePlace>() {
  /**
   * selectName returns 0 or 1 by position in this list, so the when branches in fromJson must keep
   * the same order.
   */
  val options: JsonReader.Options = JsonReader.Options.of("title", "coordinates")

  val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  val coordinatesAdapter: JsonAdapter<Coordinates> =
      moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")

  override fun toString(): String = "GeneratedJsonAdapter(" + "TaxiRidePlace" + ")"

  override fun fromJson(reader: JsonReader): TaxiRidePlace {
    var title: String? = null
    var coordinates: Coordinates? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a key fails here at once, while a key that is absent fails
        // only after the object ends.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> coordinates = coordinatesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("coordinates", "coordinates", reader)
        -1 -> {
          // Unknown keys come back as -1 and are skipped together with their value, so extra
          // fields are tolerated.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TaxiRidePlace(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        coordinates = coordinates ?: throw Util.missingProperty("coordinates",
            "coordinates", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaxiRidePlace?) {
    // A null value is rejected because the adapter itself is not null-safe.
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
