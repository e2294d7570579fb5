/*
 * Converts VehicleStatusEndingRideResponse to and from JSON under the keys message, scooter,
 * is_available and is_end_ride_photo_required. b hands each known key to its field's adapter and
 * records in a bit mask which keys appeared. f passes each property to its adapter after its JSON
 * name, in the order of options. When every key appeared, b calls the primary constructor
 * directly. Otherwise it calls a reflective constructor that takes the mask, so the class fills in
 * its own defaults, and that constructor is looked up once and cached.
 */
package tormevan.app.data.vehicle

import java.lang.reflect.Constructor
import ol.b0_2
import ol.o_2
import ol.t_2
import ol.x_2
import pl.b_2
import xp.e0_2

class VehicleStatusEndingRideResponseJsonAdapter(moshi: b0_2) :
    o_2<VehicleStatusEndingRideResponse>() {
    /** The constructor Moshi looks up for a generated adapter. */
    constructor(moshi: com.squareup.moshi.Moshi) : this(b0_2(moshi))


    /**
     * The position of each name here is the number its branch in b matches, so reordering these
     * names means renumbering the when branches to match.
     */
    private val options = t_2.a_2.a(
        "message", "scooter", "is_available", "is_end_ride_photo_required")

    private val messageAdapter: o_2<String?> = moshi.c(String::class.java, e0_2.a, "message")
    private val vehicleAdapter: o_2<Vehicle?> = moshi.c(Vehicle::class.java, e0_2.a, "vehicle")
    private val isAvailableAdapter: o_2<Boolean?> =
        moshi.c(Boolean::class.javaObjectType, e0_2.a, "isAvailable")
    /**
     * This adapter uses the primitive boolean type, unlike isAvailableAdapter, because the
     * property it fills is non-null.
     */
    private val isEndRidePhotoRequiredAdapter: o_2<Boolean> =
        moshi.c(Boolean::class.javaPrimitiveType!!, e0_2.a, "isEndRidePhotoRequired")

    override fun b(reader: t_2): VehicleStatusEndingRideResponse {
        var message: String? = null
        var vehicle: Vehicle? = null
        var isAvailable: Boolean? = null
        // Its start value never reaches the object: if the key is missing, bit 8 stays set and the
        // class default is used instead.
        var isEndRidePhotoRequired: Boolean? = false
        // All bits start set and each key read clears its bit (1, 2, 4, 8), so a bit still set
        // marks an absent key, while a key sent as JSON null still clears its bit.
        var mask1 = -1
        reader.b()
        while (reader.g()) {
            when (reader.u(options)) {
                -1 -> {
                    reader.w()
                    reader.z()
                }
                0 -> {
                    message = messageAdapter.b(reader)
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    vehicle = vehicleAdapter.b(reader)
                    mask1 = mask1 and 2.inv()
                }
                2 -> {
                    isAvailable = isAvailableAdapter.b(reader)
                    mask1 = mask1 and 4.inv()
                }
                3 -> {
                    // A JSON null here throws the exception b_2.j builds from the Kotlin name, the
                    // JSON name and the reader, instead of storing null into a non-null property.
                    isEndRidePhotoRequired = isEndRidePhotoRequiredAdapter.b(reader)
                        ?: throw b_2.j(
                            "isEndRidePhotoRequired",
                            "is_end_ride_photo_required",
                            reader,
                        )
                    mask1 = mask1 and 8.inv()
                }
            }
        }
        reader.e()

        // -16 is -1 with the low four bits cleared, so it means all four keys were read; with only
        // message and scooter present, the mask is -1 & ~1 & ~2 = -4, which takes the else path.
        return if (mask1 == -16) {
            VehicleStatusEndingRideResponse(
                message = message,
                vehicle = vehicle,
                isAvailable = isAvailable,
                isEndRidePhotoRequired = isEndRidePhotoRequired!!,
            )
        } else {
            // The signature is the four property types, then an int mask and a b_2.c parameter,
            // which is the Kotlin default-arguments constructor; a set mask bit makes that
            // argument take its declared default.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = cachedConstructor ?: VehicleStatusEndingRideResponse::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Vehicle::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    b_2.c,
                )
                .also { cachedConstructor = it }
            constructorRef.newInstance(
                message,
                vehicle,
                isAvailable,
                isEndRidePhotoRequired,
                mask1,
                null,
            )
        }
    }

    override fun f(writer: x_2, value: VehicleStatusEndingRideResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("message")
        messageAdapter.f(writer, value.message)
        writer.j("scooter")
        vehicleAdapter.f(writer, value.vehicle)
        writer.j("is_available")
        isAvailableAdapter.f(writer, value.isAvailable)
        writer.j("is_end_ride_photo_required")
        isEndRidePhotoRequiredAdapter.f(writer, value.isEndRidePhotoRequired)
        writer.f()
    }

    /**
     * It is volatile so a constructor stored by one thread is seen by others; threads racing on
     * first use may each look it up, and the last store stays.
     */
    @Volatile
    private var cachedConstructor: Constructor<VehicleStatusEndingRideResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VehicleStatusEndingRideResponse)"
}
