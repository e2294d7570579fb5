/*
 * Reads a JSON object with title, subtitle, longitude, latitude and token into a PlaceSuggestion
 * and writes one back, with one shared string adapter and one shared double adapter from the given
 * Moshi. fromJson collects the keys in any order into nullable locals. Once the object closes, it
 * requires all five before building the value. toJson emits the five keys in a fixed order.
 */
package tormevan.app.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaceSuggestionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlaceSuggestion>() {
  /**
   * A key's index in this list is the branch number selectName hands to the when in fromJson, from
   * 0 for "title" to 4 for "token".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "longitude",
      "latitude", "token")

  /**
   * Title, subtitle and token all go through this one adapter; the "title" argument only labels
   * errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.java, emptySet(), "longitude")

  /**
   * The capacity argument is only a starting size; the builder grows when the text is longer.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PlaceSuggestion").append(')') }

  override fun fromJson(reader: JsonReader): PlaceSuggestion {
    var title: String? = null
    var subtitle: String? = null
    var longitude: Double? = null
    var latitude: Double? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a JSON null for any known key throws
      // unexpectedNull immediately instead of waiting for the end of the object.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          subtitle = stringAdapter.fromJson(reader)
          if (subtitle == null) {
            throw Util.unexpectedNull("subtitle", "subtitle", reader)
          }
        }
        2 -> {
          longitude = doubleAdapter.fromJson(reader)
          if (longitude == null) {
            throw Util.unexpectedNull("longitude", "longitude", reader)
          }
        }
        3 -> {
          latitude = doubleAdapter.fromJson(reader)
          if (latitude == null) {
            throw Util.unexpectedNull("latitude", "latitude", reader)
          }
        }
        4 -> {
          token = stringAdapter.fromJson(reader)
          if (token == null) {
            throw Util.unexpectedNull("token", "token", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its full value, nested content included, are both skipped so the
          // loop can carry on with the next key.
          reader.skipValue()
        }
      }
    }
    // Missing keys are reported in declared order after the object is fully read. For example, an
    // object with only title and token fails on subtitle.
    reader.endObject()
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (subtitle == null) {
      throw Util.missingProperty("subtitle", "subtitle", reader)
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
    return PlaceSuggestion(
        title = title,
        subtitle = subtitle,
        longitude = longitude,
        latitude = latitude,
        token = token,
    )
  }

  /**
   * A null PlaceSuggestion throws; wrap the adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value: PlaceSuggestion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
