/*
 * Reads and writes BookVehicleResponseSuccess as a JSON object with two required members, rental
 * and vehicle, and hands each value to the Moshi adapter for its type. fromJson collects the
 * members in any order, skips unknown names, and checks for absent members only after the object
 * is closed. toJson writes both members in a fixed order.
 */
package tormevan.rider.data.rent

import tormevan.rider.data.vehicle.Vehicle
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class BookVehicleResponseSuccessJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookVehicleResponseSuccess>() {
    /**
     * The indices of these names are the when branches in fromJson: 0 is rental and 1 is vehicle,
     * so reordering this list means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rental", "vehicle")

    private val rentalAdapter: JsonAdapter<Rental> =
        moshi.adapter(Rental::class.java, emptySet(), "rental")

    private val vehicleAdapter: JsonAdapter<Vehicle> =
        moshi.adapter(Vehicle::class.java, emptySet(), "vehicle")

    override fun fromJson(reader: JsonReader): BookVehicleResponseSuccess {
        reader.beginObject()
        var rental: Rental? = null
        var vehicle: Vehicle? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rental = rentalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rental", "rental", reader)

                1 -> vehicle = vehicleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("vehicle", "vehicle", reader)

                -1 -> {
                    // selectName leaves a name it cannot match unread, so the name is skipped
                    // before its value; for example {"id":5} drops both the name and the 5.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Whether a member is absent is only known once the whole object is read; an explicit null
        // was already rejected above, so reaching a throw here means the member never appeared.
        if (rental == null) throw Util.missingProperty("rental", "rental", reader)
        if (vehicle == null) throw Util.missingProperty("vehicle", "vehicle", reader)
        return BookVehicleResponseSuccess(rental, vehicle)
    }

    override fun toJson(writer: JsonWriter, value: BookVehicleResponseSuccess?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("rental")
        rentalAdapter.toJson(writer, value.rental)
        writer.name("vehicle")
        vehicleAdapter.toJson(writer, value.vehicle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BookVehicleResponseSuccess)"
}
