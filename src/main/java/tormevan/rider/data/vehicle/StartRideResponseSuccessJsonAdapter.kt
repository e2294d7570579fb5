/*
 * Reads and writes StartRideResponseSuccess as a JSON object through Moshi. fromJson collects the
 * three keys into nullable locals. After endObject it requires vehicle and fills in the defaults
 * for the other two. toJson writes all three keys in a fixed order. The vehicle, add-on list and
 * integer adapters are obtained once from the Moshi instance and used by both directions.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tormevan.app.data.vehicle.Addon
import tormevan.app.data.vehicle.Vehicle

class StartRideResponseSuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<StartRideResponseSuccess>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vehicle", "addons",
      "max_allowed_vehicles_per_user")

  private val vehicleAdapter: JsonAdapter<Vehicle> = moshi.adapter(Vehicle::class.java, emptySet(),
      "vehicle")

  private val addonsAdapter: JsonAdapter<List<Addon>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Addon::class.java), emptySet(),
      "addons")

  /**
   * Int::class.java is the primitive int type. A JSON null for max_allowed_vehicles_per_user
   * therefore throws below instead of falling back to 1.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maxRides")

  override fun fromJson(reader: JsonReader): StartRideResponseSuccess {
    reader.beginObject()
    var vehicle: Vehicle? = null
    var addons: List<Addon>? = null
    var maxRides: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Keys may come in any order because selectName matches them by name, and keys not in
        // options are skipped.
        0 -> vehicle = vehicleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicle",
            "vehicle", reader)
        // Only a present null throws here; an absent addons key becomes an empty list when the
        // object is built.
        1 -> addons = addonsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addons", "addons",
            reader)
        2 -> maxRides = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("maxRides", "max_allowed_vehicles_per_user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // vehicle is the only key whose absence throws. For example, {"vehicle":{...}} alone gives an
    // empty addons list and maxRides 1.
    return StartRideResponseSuccess(
        vehicle = vehicle ?: throw Util.missingProperty("vehicle", "vehicle", reader),
        addons = addons ?: listOf(),
        maxRides = maxRides ?: 1
    )
  }

  override fun toJson(writer: JsonWriter, value_: StartRideResponseSuccess?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All three keys are written, including an empty addons array and maxRides when it equals its
    // default of 1.
    writer.name("vehicle")
    vehicleAdapter.toJson(writer, value_.vehicle)
    writer.name("addons")
    addonsAdapter.toJson(writer, value_.addons)
    writer.name("max_allowed_vehicles_per_user")
    intAdapter.toJson(writer, value_.maxRides)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StartRideResponseSuccess)"
}
