/*
 * Turns a JSON object into a Rental and back by matching keys against a fixed list and decoding
 * each value with an adapter shared by all properties of that type. Unknown keys are skipped, and
 * an explicit null for a non-null property fails at once. A required key that never appears fails
 * only after the whole object has been read. A bit mask records which of the two defaulted zone
 * titles appeared; when one is absent, a reflected constructor that fills in defaults is looked up
 * once and kept for later calls. Writing emits all ten keys in one fixed order.
 */
package tormevan.app.data.rent

import java.io.IOException
import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import tormevan.app.data.map.Coordinates

class RentalJsonAdapter(moshi: Moshi) : JsonAdapter<Rental>() {
    /**
     * Cached lookup of Rental's default-filling constructor, volatile so a value stored by one
     * thread is seen by others; two threads may both look it up on first use, and either result
     * works.
     */
    @Volatile
    var rentalConstructor: Constructor<Rental>? = null

    /**
     * The position of each key here is the index selectName returns, so cases 0 to 9 in fromJson
     * must follow this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "pick_up_date", "return_date", "pick_up_zone_title", "return_zone_title", "vehicle_id", "vehicle_model", "coordinates", "vehicle_map_icon_url", "status")

    /**
     * Serves both id and vehicleId.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Serves pickupDate, returnDate and status, each of which rejects a JSON null.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pickupDate")

    /**
     * Serves both zone titles and vehicleMapIconUrl, so these three accept a JSON null.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pickupZoneTitle")

    val vehicleModelAdapter: JsonAdapter<RentVehicleModel> =
        moshi.adapter(RentVehicleModel::class.java, emptySet(), "vehicleModel")

    val coordinatesAdapter: JsonAdapter<Coordinates> =
        moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Rental {
        var id: Int? = null

        var vehicleId: Int? = null

        var pickupDate: String? = null

        var returnDate: String? = null

        var pickupZoneTitle: String? = null

        var returnZoneTitle: String? = null

        var vehicleModel: RentVehicleModel? = null

        var coordinates: Coordinates? = null

        var vehicleMapIconUrl: String? = null

        var status: String? = null

        // A set bit means the matching constructor parameter keeps its default value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // A key not in options has its name and value skipped, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id =
                        this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    pickupDate =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pickupDate", "pick_up_date", reader)
                }

                2 -> {
                    returnDate =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("returnDate", "return_date", reader)
                }

                3 -> {
                    pickupZoneTitle = this.nullableStringAdapter.fromJson(reader)
                    // pickupZoneTitle is constructor parameter 3, so bit 8 (1 shl 3) is cleared to
                    // mark it as given, even when its value is null.
                    mask = mask and 8.inv()
                }

                4 -> {
                    returnZoneTitle = this.nullableStringAdapter.fromJson(reader)
                    // returnZoneTitle is parameter 4, so bit 16 is cleared.
                    mask = mask and 16.inv()
                }

                5 -> {
                    vehicleId =
                        this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("vehicleId", "vehicle_id", reader)
                }

                6 -> {
                    vehicleModel =
                        this.vehicleModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("vehicleModel", "vehicle_model", reader)
                }

                7 -> {
                    coordinates =
                        this.coordinatesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                }

                8 -> {
                    // No mask bit here: vehicleMapIconUrl has no default, so when absent it stays
                    // null and is passed as null.
                    vehicleMapIconUrl = this.nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    status =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()

        // Both defaulted parameters were present, so no default values are needed
        if (mask == -25) {
            // -1 with bits 8 and 16 cleared is -25, so this direct call runs only when both titles
            // were present. Required values are checked here, after the object is fully read.
            return Rental(
                id ?: throw Util.missingProperty("id", "id", reader),
                pickupDate ?: throw Util.missingProperty("pickupDate", "pick_up_date", reader),
                returnDate ?: throw Util.missingProperty("returnDate", "return_date", reader),
                pickupZoneTitle,
                returnZoneTitle,
                vehicleId ?: throw Util.missingProperty("vehicleId", "vehicle_id", reader),
                vehicleModel ?: throw Util.missingProperty("vehicleModel", "vehicle_model", reader),
                coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
                vehicleMapIconUrl,
                status ?: throw Util.missingProperty("status", "status", reader)
            )
        } else {
            // Otherwise a bit is still set; for example, with only pick_up_zone_title given the
            // mask is -1 and not 8, which is -9, so bit 16 makes returnZoneTitle take its default
            // null. The signature is the ten properties plus an Int mask and the marker type.
            val localConstructor = this.rentalConstructor
                ?: Rental::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    RentVehicleModel::class.java,
                    Coordinates::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.rentalConstructor = it };

            // The last two arguments fill the mask and marker slots of that signature.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                pickupDate ?: throw Util.missingProperty("pickupDate", "pick_up_date", reader),
                returnDate ?: throw Util.missingProperty("returnDate", "return_date", reader),
                pickupZoneTitle,
                returnZoneTitle,
                vehicleId ?: throw Util.missingProperty("vehicleId", "vehicle_id", reader),
                vehicleModel ?: throw Util.missingProperty("vehicleModel", "vehicle_model", reader),
                coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
                vehicleMapIconUrl,
                status ?: throw Util.missingProperty("status", "status", reader),
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Rental?) {
        // A null Rental cannot be written here; callers that need null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Keys are written in the same order as options, each through the same adapter used
            // when reading.
            writer.beginObject()
            writer.name("id")
            this.intAdapter.toJson(writer, value_.id)
            writer.name("pick_up_date")
            this.stringAdapter.toJson(writer, value_.pickupDate)
            writer.name("return_date")
            this.stringAdapter.toJson(writer, value_.returnDate)
            writer.name("pick_up_zone_title")
            this.nullableStringAdapter.toJson(writer, value_.pickupZoneTitle)
            writer.name("return_zone_title")
            this.nullableStringAdapter.toJson(writer, value_.returnZoneTitle)
            writer.name("vehicle_id")
            this.intAdapter.toJson(writer, value_.vehicleId)
            writer.name("vehicle_model")
            this.vehicleModelAdapter.toJson(writer, value_.vehicleModel)
            writer.name("coordinates")
            this.coordinatesAdapter.toJson(writer, value_.coordinates)
            writer.name("vehicle_map_icon_url")
            this.nullableStringAdapter.toJson(writer, value_.vehicleMapIconUrl)
            writer.name("status")
            this.stringAdapter.toJson(writer, value_.status)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Rental)"
    }
}
