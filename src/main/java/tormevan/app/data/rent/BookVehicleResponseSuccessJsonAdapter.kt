/*
 * Converts BookVehicleResponseSuccess to and from a JSON object with the keys rental and vehicle.
 * fromJson walks the keys with the options table, passes each value to the Rental or Vehicle
 * adapter taken from the Moshi instance, and skips unknown keys. Both fields are required, so no
 * defaults or reflection are involved. A null value fails at once, and a missing key fails only
 * after the object ends. toJson writes both keys in a fixed order.
 */
package tormevan.app.data.rent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tormevan.app.data.vehicle.Vehicle

class BookVehicleResponseSuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookVehicleResponseSuccess>() {
    /**
     * Index 0 is rental and 1 is vehicle; selectName returns these positions, so reordering this
     * list breaks the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rental", "vehicle")

    private val rentalAdapter: JsonAdapter<Rental> = moshi.adapter(Rental::class.java, emptySet(),
            "rental")

    private val vehicleAdapter: JsonAdapter<Vehicle> = moshi.adapter(Vehicle::class.java, emptySet(),
            "vehicle")

    override fun fromJson(reader: JsonReader): BookVehicleResponseSuccess {
        var rental: Rental? = null
        var vehicle: Vehicle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Java type has become non-null, defaults are irrelevant
                    rental = rentalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rental", "rental", reader)

                }
                1 -> {
                    // Java type has become non-null, defaults are irrelevant
                    vehicle = vehicleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vehicle", "vehicle", reader)

                }
            }
        }
        reader.endObject()
        // This runs after endObject, so a missing key is reported only once the whole object has
        // been read, and rental is checked before vehicle.
        return BookVehicleResponseSuccess(
                // Java type has become non-null, defaults are irrelevant
                rental = rental ?: throw Util.missingProperty("rental", "rental", reader),
                // Java type has become non-null, defaults are irrelevant
                vehicle = vehicle ?: throw Util.missingProperty("vehicle", "vehicle", reader)
        )
    }

    /**
     * A null value throws here rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BookVehicleResponseSuccess?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rental")
        rentalAdapter.toJson(writer, value.rental)
        writer.name("vehicle")
        vehicleAdapter.toJson(writer, value.vehicle)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("BookVehicleResponseSuccess").append(')')
    }
}
