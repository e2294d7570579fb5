/*
 * Converts CurrentRideResponse to and from JSON, passing rental, vehicle and the addons list to
 * Moshi adapters looked up once in the constructor. fromJson reads members in any order, skips
 * unknown ones and tracks in a three-bit mask which members appeared. If all three appeared it
 * calls the ordinary constructor; otherwise it calls the cached default-arguments constructor, so
 * absent members take the class defaults. toJson writes all three members in a fixed order.
 */
package tormevan.rider.data.rent

import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import tormevan.app.data.vehicle.Addon
import tormevan.app.data.vehicle.Vehicle
import tormevan.app.data.rent.Rental

class CurrentRideResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentRideResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rental", "vehicle", "addons")

    private val rentalAdapter: JsonAdapter<Rental?> =
        moshi.adapter(Rental::class.java, emptySet(), "rental")

    private val vehicleAdapter: JsonAdapter<Vehicle?> =
        moshi.adapter(Vehicle::class.java, emptySet(), "vehicle")

    /**
     * The adapter is looked up for the parameterized List<Addon> type, so each element goes
     * through Moshi's adapter for Addon.
     */
    private val addonsAdapter: JsonAdapter<List<Addon>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Addon::class.java),
            emptySet(),
            "addons"
        )

    @Volatile
    private var constructorRef: Constructor<CurrentRideResponse>? = null

    override fun fromJson(reader: JsonReader): CurrentRideResponse {
        reader.beginObject()
        // Each cleared bit marks a parameter read from JSON; set bits fall back to defaults.
        var mask = -1
        var rental: Rental? = null
        var vehicle: Vehicle? = null
        var addons: List<Addon>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rental = rentalAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    vehicle = vehicleAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    addons = addonsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("addons", "addons", reader)

                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared. For example, JSON with rental and vehicle but no
        // addons leaves mask -4, so bit 2 stays set and the else branch supplies emptyList().
        return if (mask == -8) {
            CurrentRideResponse(
                rental = rental,
                vehicle = vehicle,
                addons = addons as List<Addon>,
            )
        } else {
            // These parameter types must match the class's default-arguments constructor exactly,
            // including the trailing Int mask and marker, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor = constructorRef ?: CurrentRideResponse::class.java.getDeclaredConstructor(
                Rental::class.java,
                Vehicle::class.java,
                List::class.java,
                kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                rental,
                vehicle,
                addons,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CurrentRideResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("rental")
        rentalAdapter.toJson(writer, value.rental)
        writer.name("vehicle")
        vehicleAdapter.toJson(writer, value.vehicle)
        writer.name("addons")
        addonsAdapter.toJson(writer, value.addons)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CurrentRideResponse)"
}
