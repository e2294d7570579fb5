/*
 * Converts CurrentRideResponse to and from JSON while keeping the data class's defaults for absent
 * keys. fromJson records in a bit mask which keys appeared. When all three appear, it calls the
 * normal constructor. Otherwise it reflectively calls Kotlin's defaults constructor and passes the
 * mask, so each absent parameter takes its default. The reflected constructor is looked up once
 * and cached in constructorRef, and toJson always writes all three keys.
 */
package tormevan.app.data.rent

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tormevan.app.data.vehicle.Addon
import tormevan.app.data.vehicle.Vehicle

class CurrentRideResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentRideResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rental", "vehicle", "addons")

    private val rentalAdapter: JsonAdapter<Rental?> = moshi.adapter(Rental::class.java, emptySet(),
            "rental")

    private val vehicleAdapter: JsonAdapter<Vehicle?> = moshi.adapter(Vehicle::class.java,
            emptySet(), "vehicle")

    private val addonsAdapter: JsonAdapter<List<Addon>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Addon::class.java),
            emptySet(), "addons")

    @Volatile
    private var constructorRef: Constructor<CurrentRideResponse>? = null

    override fun fromJson(reader: JsonReader): CurrentRideResponse {
        var rental: Rental? = null
        var vehicle: Vehicle? = null
        var addons: List<Addon>? = null
        // Bit 0 is rental, bit 1 is vehicle and bit 2 is addons; a bit that is still set means the
        // key was not seen, so its parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rental = rentalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    vehicle = vehicleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // addons may be absent but not null: a JSON null throws here, while a missing
                    // key leaves bit 2 set so the constructor supplies emptyList().
                    addons = addonsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addons",
                            "addons", reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared (-1 → -2 → -4 → -8), which means every key was
        // present and addons is non-null.
        if (mask0 == -8) {
            return CurrentRideResponse(
                    rental = rental,
                    vehicle = vehicle,
                    addons = addons as List<Addon>
            )
        } else {
            // If threads race, each may repeat this lookup; the volatile field makes the stored
            // constructor visible to later calls.
            val localConstructor: Constructor<CurrentRideResponse> =
                    this.constructorRef ?:
            CurrentRideResponse::class.java.getDeclaredConstructor(Rental::class.java,
                    Vehicle::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(rental, vehicle, addons, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CurrentRideResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rental")
        rentalAdapter.toJson(writer, value.rental)
        writer.name("vehicle")
        vehicleAdapter.toJson(writer, value.vehicle)
        writer.name("addons")
        addonsAdapter.toJson(writer, value.addons)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CurrentRideResponse").append(')')
    }
}
