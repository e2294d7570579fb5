/*
 * Reads a JSON object with title, longitude, latitude and token into a Place and writes one back,
 * using one string adapter and one double adapter taken from the given Moshi. fromJson gathers the
 * keys in any order into nullable locals and requires all four only after the object closes.
 * toJson writes them in the fixed order title, longitude, latitude, token.
 */
package tormevan.app.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Place>() {
  /**
   * Positions 0 to 3 in this list are the branch numbers of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "longitude", "latitude",
      "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * Longitude and latitude share this adapter; the "longitude" argument only labels errors.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.java, emptySet(), "longitude")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Place").append(')') }

  override fun fromJson(reader: JsonReader): Place {
    var title: String? = null
    var longitude: Double? = null
    var latitude: Double? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys are matched by name, not by position, so input with latitude before longitude parses
      // the same. A repeated key keeps its last value, and a JSON null for any of the four keys
      // throws at once.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          longitude = doubleAdapter.fromJson(reader)
          if (longitude == null) {
            throw Util.unexpectedNull("longitude", "longitude", reader)
          }
        }
        2 -> {
          latitude = doubleAdapter.fromJson(reader)
          if (latitude == null) {
            throw Util.unexpectedNull("latitude", "latitude", reader)
          }
        }
        3 -> {
          token = stringAdapter.fromJson(reader)
          if (token == null) {
            throw Util.unexpectedNull("token", "token", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops an unrecognised key together with its whole value, so extra fields do not fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    // The presence checks run in declared order after the whole object has been consumed. For
    // example, an object holding only a title fails on longitude.
    reader.endObject()
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (longitude == null) {
      throw Util.missingProperty("longitude", "longitude", reader)
    }
    if (latitude == null) {
      throw Util.missingProperty("latitude", "latitude", reader)
    }
    if (token == null) {
      throw Util.missingProperty("token", "token", reader)
    }
    return Place(
        title = title,
        longitude = longitude,
        latitude = latitude,
        token = token,
    )
  }

  /**
   * A null Place throws; nullSafe() is needed for nullable output.
   */
  override fun toJson(writer: JsonWriter, value: Place?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
