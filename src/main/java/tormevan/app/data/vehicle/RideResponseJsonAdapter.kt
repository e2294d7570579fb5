/*
 * Converts between JSON and RideResponse with Moshi. fromJson reads the four known keys in any
 * order, rejects an explicit JSON null for each, and clears that key's bit in mask0. With all four
 * present it calls the constructor directly. Otherwise it reflectively invokes the defaults
 * constructor, cached in constructorRef, which fills absent keys from RideResponse's defaults.
 * toJson writes all four keys.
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
 * Generated adapter for [RideResponse].
 *
 * @see RideResponse
 */
class RideResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RideResponse>() {
    /**
     * Positions here are the indices that selectName returns and that the when branches in
     * fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vehicles",
            "action_insufficient_funds", "addons", "max_allowed_vehicles_per_user")

    /**
     * The element type comes from Types.newParameterizedType so Moshi resolves an adapter for
     * List<Vehicle> rather than for a raw list.
     */
    private val vehiclesVehicleAdapter: JsonAdapter<List<Vehicle>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Vehicle::class.java), emptySet(),
        "vehicles")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "actionInsufficientFunds")

    private val addonsAddonAdapter: JsonAdapter<List<Addon>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Addon::class.java), emptySet(),
        "addons")

    /**
     * Backs the JSON key max_allowed_vehicles_per_user, stored as maxRides.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "maxRides")

    @Volatile
    private var constructorRef: Constructor<RideResponse>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RideResponse").append(')')
    }

    override fun fromJson(r: JsonReader): RideResponse {
        var vehicles: List<Vehicle>? = null
        var actionInsufficientFunds: Boolean? = false
        var addons: List<Addon>? = null
        // 0 is only a placeholder for the primitive int slot of the reflective call; when the key
        // is absent, bit 3 stays set, so the object gets the class default of 1, not 0.
        var maxRides: Int? = 0
        var mask0 = -1
        r.beginObject()
        while (r.hasNext()) {
            when (r.selectName(options)) {
                0 -> {
                    vehicles = vehiclesVehicleAdapter.fromJson(r)
                    if (vehicles == null) {
                        throw Util.unexpectedNull("vehicles", "vehicles", r)
                    }
                    // Each branch clears its own bit: 0xfffffffe clears bit 0, 0xfffffffd bit 1,
                    // 0xfffffffb bit 2 and 0xfffffff7 bit 3.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    actionInsufficientFunds = booleanAdapter.fromJson(r)
                    if (actionInsufficientFunds == null) {
                        throw Util.unexpectedNull("actionInsufficientFunds",
                            "action_insufficient_funds", r)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    addons = addonsAddonAdapter.fromJson(r)
                    if (addons == null) {
                        throw Util.unexpectedNull("addons", "addons", r)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    maxRides = intAdapter.fromJson(r)
                    if (maxRides == null) {
                        throw Util.unexpectedNull("maxRides", "max_allowed_vehicles_per_user", r)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    r.skipName()
                    // Unknown keys leave mask0 unchanged, so they never affect which constructor
                    // runs.
                    r.skipValue()
                }
            }
        }
        r.endObject()
        // 0xfffffff0 means all four low bits are clear. Example: {"vehicles":[]} gives mask0
        // 0xfffffffe, so the reflective path yields actionInsufficientFunds false, empty addons
        // and maxRides 1.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RideResponse(
                vehicles!!,
                actionInsufficientFunds!!,
                addons!!,
                maxRides!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (apply default params)
            val localConstructorRef = this.constructorRef ?: RideResponse::class.java.getDeclaredConstructor(
                List::class.java,
            Boolean::class.javaPrimitiveType,
            List::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The parameter types above mirror RideResponse's four parameters plus the Int mask
            // and the marker; the argument order here must match them.
            return localConstructorRef.newInstance(
                vehicles,
                actionInsufficientFunds,
                addons,
                maxRides,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(w: JsonWriter, value: RideResponse?) {
        if (value == null) {
            // Nulls must be handled by a nullSafe wrapper around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        w.beginObject()
        w.name("vehicles")
        vehiclesVehicleAdapter.toJson(w, value.vehicles)
        w.name("action_insufficient_funds")
        booleanAdapter.toJson(w, value.actionInsufficientFunds)
        w.name("addons")
        addonsAddonAdapter.toJson(w, value.addons)
        w.name("max_allowed_vehicles_per_user")
        intAdapter.toJson(w, value.maxRides)
        w.endObject()
    }
}
