/*
 * Converts between a JSON object with eight required keys and a Driver, using Moshi's streaming
 * reader and writer. fromJson reads the keys in whatever order they arrive, matches each one
 * against the options table and parses it with the string or coordinates adapter into a nullable
 * local. Only after the object closes does it check that every field was seen and build the
 * Driver. toJson writes the same eight keys in a fixed order. The options list, the when branches
 * and the key strings in toJson must all name the same keys.
 */
package tormevan.app.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tormevan.app.data.map.Coordinates

class DriverJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Driver>() {
  /**
   * The position of each key in this list is the index selectName returns, so branch 0 is "name"
   * and branch 7 is "vehicle_map_icon_url". Reordering this list means renumbering the when
   * branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "vehicle_nr",
      "vehicle_model", "vehicle_color_hex", "phone", "coordinates", "profile_image_url",
      "vehicle_map_icon_url")

  /**
   * One string adapter serves all seven string fields. The "name" argument is only the field label
   * Moshi uses when it reports errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * The nested coordinates object is parsed and written by whatever adapter the given Moshi
   * supplies for Coordinates, so that adapter's rules apply inside it.
   */
  private val coordinatesAdapter: JsonAdapter<Coordinates> =
      moshi.adapter<Coordinates>(Coordinates::class.java, emptySet(), "coordinates")

  /**
   * The number passed to buildString is only the builder's starting capacity; the builder grows if
   * the text runs longer.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Driver").append(')') }

  /**
   * If a key appears twice, the later value overwrites the earlier one. An explicit JSON null
   * throws at once through unexpectedNull, which names both the Kotlin property and the JSON key.
   * An absent key throws only after the whole object has been read, through missingProperty.
   */
  override fun fromJson(reader: JsonReader): Driver {
    var name: String? = null
    var vehicleNumber: String? = null
    var vehicleModel: String? = null
    var vehicleColorHex: String? = null
    var phoneNumber: String? = null
    var coordinates: Coordinates? = null
    var profilePhotoUrl: String? = null
    var vehicleMapIconUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          vehicleNumber = stringAdapter.fromJson(reader)
          if (vehicleNumber == null) {
            throw Util.unexpectedNull("vehicleNumber", "vehicle_nr", reader)
          }
        }
        2 -> {
          vehicleModel = stringAdapter.fromJson(reader)
          if (vehicleModel == null) {
            throw Util.unexpectedNull("vehicleModel", "vehicle_model", reader)
          }
        }
        3 -> {
          vehicleColorHex = stringAdapter.fromJson(reader)
          if (vehicleColorHex == null) {
            throw Util.unexpectedNull("vehicleColorHex", "vehicle_color_hex", reader)
          }
        }
        4 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          if (phoneNumber == null) {
            throw Util.unexpectedNull("phoneNumber", "phone", reader)
          }
        }
        5 -> {
          coordinates = coordinatesAdapter.fromJson(reader)
          if (coordinates == null) {
            throw Util.unexpectedNull("coordinates", "coordinates", reader)
          }
        }
        6 -> {
          profilePhotoUrl = stringAdapter.fromJson(reader)
          if (profilePhotoUrl == null) {
            throw Util.unexpectedNull("profilePhotoUrl", "profile_image_url", reader)
          }
        }
        7 -> {
          vehicleMapIconUrl = stringAdapter.fromJson(reader)
          if (vehicleMapIconUrl == null) {
            throw Util.unexpectedNull("vehicleMapIconUrl", "vehicle_map_icon_url", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and then skipValue drop both the unknown key and its entire value, including
          // nested arrays or objects, so extra fields from the server do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    // endObject runs before the missing-field checks, so the reader has already passed the object
    // when an error is raised. Missing fields are reported in the order declared here: an object
    // lacking both phone and coordinates fails on phoneNumber.
    reader.endObject()
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    if (vehicleNumber == null) {
      throw Util.missingProperty("vehicleNumber", "vehicle_nr", reader)
    }
    if (vehicleModel == null) {
      throw Util.missingProperty("vehicleModel", "vehicle_model", reader)
    }
    if (vehicleColorHex == null) {
      throw Util.missingProperty("vehicleColorHex", "vehicle_color_hex", reader)
    }
    if (phoneNumber == null) {
      throw Util.missingProperty("phoneNumber", "phone", reader)
    }
    if (coordinates == null) {
      throw Util.missingProperty("coordinates", "coordinates", reader)
    }
    if (profilePhotoUrl == null) {
      throw Util.missingProperty("profilePhotoUrl", "profile_image_url", reader)
    }
    if (vehicleMapIconUrl == null) {
      throw Util.missingProperty("vehicleMapIconUrl", "vehicle_map_icon_url", reader)
    }
    // Every local is known to be non-null here because each one passed its check above.
    return Driver(
        name = name,
        vehicleNumber = vehicleNumber,
        vehicleModel = vehicleModel,
        vehicleColorHex = vehicleColorHex,
        phoneNumber = phoneNumber,
        coordinates = coordinates,
        profilePhotoUrl = profilePhotoUrl,
        vehicleMapIconUrl = vehicleMapIconUrl,
    )
  }

  /**
   * A null Driver is rejected; callers that must write null wrap this adapter with nullSafe(), as
   * the message says.
   */
  override fun toJson(writer: JsonWriter, value: Driver?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, regardless of how the JSON was
    // ordered when it was read.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("vehicle_nr")
    stringAdapter.toJson(writer, value.vehicleNumber)
    writer.name("vehicle_model")
    stringAdapter.toJson(writer, value.vehicleModel)
    writer.name("vehicle_color_hex")
    stringAdapter.toJson(writer, value.vehicleColorHex)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value.coordinates)
    writer.name("profile_image_url")
    stringAdapter.toJson(writer, value.profilePhotoUrl)
    writer.name("vehicle_map_icon_url")
    stringAdapter.toJson(writer, value.vehicleMapIconUrl)
    writer.endObject()
  }
}
