/*
 * Converts MoreVehicleActionsArgs to and from a JSON object with Moshi, handing each property to
 * an adapter taken from the Moshi instance at construction. toJson writes all six names in
 * declaration order. fromJson accepts names in any order and records in a bitmask which defaulted
 * properties were present. It then calls either the normal constructor or the Kotlin synthetic
 * defaults constructor, whose reflective lookup is cached in constructorRef.
 */
package tormevan.app.ui.screens.morevehicleactions

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import tormevan.core.data.map.Coordinates

class MoreVehicleActionsArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoreVehicleActionsArgs>() {
    /**
     * The position of each name in this list is the index selectName returns in fromJson; unknown
     * names give -1.
     */
    private val options: Options = Options.of( "vehicleId", "vehicleName", "reservationMinutes", "damageReporting", "coordinates", "paused")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "vehicleId")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vehicleName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "reservationMinutes")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "damageReporting")

  private val coordinatesAdapter: JsonAdapter<Coordinates> = moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "paused")

  /**
   * Caches the reflective lookup of the defaults constructor; Volatile makes a value stored by one
   * thread visible to others, and concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MoreVehicleActionsArgs>? = null

  override fun toJson(writer: JsonWriter, value: MoreVehicleActionsArgs?) {
    // A null value is rejected rather than written as JSON null; callers that need null go through
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vehicleId")
    this.intAdapter.toJson(writer, value.vehicleId)
    writer.name("vehicleName")
    this.nullableStringAdapter.toJson(writer, value.vehicleName)
    writer.name("reservationMinutes")
    this.nullableIntAdapter.toJson(writer, value.reservationMinutes)
    writer.name("damageReporting")
    this.booleanAdapter.toJson(writer, value.damageReporting)
    writer.name("coordinates")
    this.coordinatesAdapter.toJson(writer, value.coordinates)
    writer.name("paused")
    this.nullableBooleanAdapter.toJson(writer, value.paused)
    writer.endObject()
  }

  /**
   * A property that appears more than once keeps its last value.
   */
  override fun fromJson(reader: JsonReader): MoreVehicleActionsArgs {
    var vehicleId: Int? = null
    var vehicleName: String? = null
    var reservationMinutes: Int? = null
    var damageReporting: Boolean? = null
    var coordinates: Coordinates? = null
    var paused: Boolean? = null
    // Every bit starts set; clearing bit 2 (value 4) marks reservationMinutes as read and bit 5
    // (value 32) marks paused, matching their parameter positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for a required property fails here, while an absent one fails
        // later with missingProperty.
        0 -> vehicleId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleId", "vehicleId", reader)
        // vehicleName has no default, so when absent it stays null without error and clears no
        // mask bit.
        1 -> vehicleName = this.nullableStringAdapter.fromJson(reader)
        2 -> {
          reservationMinutes = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> damageReporting = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("damageReporting", "damageReporting", reader)
        4 -> coordinates = this.coordinatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
        5 -> {
          paused = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the reader would be left in the
          // middle of a pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -37 is -1 with 4 and 32 cleared, so both defaulted properties were present, even if as null.
    // Example: JSON holding only paused leaves -33, which routes to the synthetic constructor, and
    // that constructor gives reservationMinutes its default null.
    return if (mask0 == -37) {
      // All parameters with defaults are set, invoke the constructor directly
      MoreVehicleActionsArgs(
          vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "vehicleId", reader),
          damageReporting = damageReporting ?: throw Util.missingProperty("damageReporting", "damageReporting", reader),
          coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
          vehicleName = vehicleName,
          reservationMinutes = reservationMinutes,
          paused = paused
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          MoreVehicleActionsArgs::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Coordinates::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the mask and a null DefaultConstructorMarker after the six
      // values, and applies the default for each parameter whose bit is still set.
      localConstructor.newInstance(
          vehicleId ?: throw Util.missingProperty("vehicleId", "vehicleId", reader),
          vehicleName,
          reservationMinutes,
          damageReporting ?: throw Util.missingProperty("damageReporting", "damageReporting", reader),
          coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
          paused,
          mask0,
          null
      )
    }
  }

  /**
   * The capacity 44 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MoreVehicleActionsArgs").append(')')
  }
}
