/*
 * Converts between JSON and ReservedVehicleResponse with Moshi, mapping the "scooter" key to
 * vehicle. fromJson clears one bit of mask0 for each key it reads. If both keys came, it calls the
 * constructor; otherwise it reflectively calls the defaults constructor, cached in constructorRef,
 * so missing keys take the class defaults.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for [ReservedVehicleResponse].
 *
 * @see ReservedVehicleResponse
 */
class ReservedVehicleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReservedVehicleResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("scooter",
            "addons")

    /**
     * Nullable, so "scooter": null gives a null vehicle.
     */
    private val vehicleAdapter: JsonAdapter<Vehicle?> = moshi.adapter(Vehicle::class.java, emptySet(),
        "vehicle")

    private val addonsAdapter: JsonAdapter<List<Addon>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Addon::class.java), emptySet(),
            "addons")

    @Volatile
    private var constructorRef: Constructor<ReservedVehicleResponse>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReservedVehicleResponse").append(')')
    }

    override fun fromJson(r: JsonReader): ReservedVehicleResponse {
        var vehicle: Vehicle? = null
        var addons: List<Addon>? = null
        var mask0 = -1
        r.beginObject()
        while (r.hasNext()) {
            when (r.selectName(options)) {
                0 -> {
                    vehicle = vehicleAdapter.fromJson(r)
                    // 0xfffffffe clears bit 0, the scooter bit; 0xfffffffd below clears bit 1 for
                    // addons.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    addons = addonsAdapter.fromJson(r)
                    // An explicit null list is rejected, though an absent one falls back to the
                    // empty default.
                    if (addons == null) {
                        throw Util.unexpectedNull("addons", "addons", r)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    r.skipName()
                    r.skipValue()
                }
            }
        }
        r.endObject()
        // Equal only when bits 0 and 1 are both clear. Example: {"scooter":{...}} leaves mask0 at
        // 0xfffffffe, so the reflective path runs and addons becomes emptyList().
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReservedVehicleResponse(
                vehicle,
                addons!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (apply default params)
            val localConstructorRef = this.constructorRef ?:
                ReservedVehicleResponse::class.java.getDeclaredConstructor(
                    Vehicle::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                this.constructorRef = it }
            // The set bits of mask0 tell the constructor which parameters to replace with
            // defaults; the trailing null fills the marker parameter.
            return localConstructorRef.newInstance(
                vehicle,
                addons,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(w: JsonWriter, value: ReservedVehicleResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, in the order of options.
        w.beginObject()
        w.name("scooter")
        vehicleAdapter.toJson(w, value.vehicle)
        w.name("addons")
        addonsAdapter.toJson(w, value.addons)
        w.endObject()
    }
}
