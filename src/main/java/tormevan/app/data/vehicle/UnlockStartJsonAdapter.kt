/*
 * Converts UnlockStart to and from JSON while honouring the data class's default parameter values.
 * fromJson reads keys into local variables and clears one bit of bitmask for each defaulted
 * property that appeared. If all four defaulted keys were present it calls the primary constructor
 * directly; otherwise it uses Kotlin's defaults constructor, which takes a mask and a marker
 * argument, looked up by reflection once and cached in constructorRef, so that absent properties
 * get their declared defaults. toJson names all seven keys in a fixed order.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnlockStartJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnlockStart>() {
    /**
     * Indices are the branch numbers in fromJson; for keys 3 to 6 they also match constructor
     * parameter positions, and the bit cleared for position n is 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("noke_command", "active_ride_id", "manual_locker_code", "action_document_verification_required", "user_verification_id", "vehicle", "addons")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nokeCommand")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "activeRideId")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "actionDocumentVerificationRequired")
    private val vehicleAdapter: JsonAdapter<Vehicle?> = moshi.adapter(Vehicle::class.java, emptySet(), "vehicle")
    private val addonListAdapter: JsonAdapter<List<Addon>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Addon::class.java),
        emptySet(),
        "addons",
    )

    @Volatile
    private var constructorRef: Constructor<UnlockStart>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UnlockStart)"

    override fun fromJson(reader: JsonReader): UnlockStart {
        var nokeCommand: String? = null
        var activeRideId: Int? = null
        var manualLockerCode: String? = null
        var actionDocVerificationRequired: Boolean? = null
        var userVerificationId: String? = null
        var vehicle: Vehicle? = null
        var addons: List<Addon>? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var bitmask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // nokeCommand and manualLockerCode have no defaults and accept JSON null, so they
                // clear no bit; if absent they stay null and are passed as null.
                0 -> nokeCommand = stringAdapter.fromJson(reader)
                1 -> activeRideId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("activeRideId", "active_ride_id", reader)
                2 -> manualLockerCode = stringAdapter.fromJson(reader)
                3 -> {
                    actionDocVerificationRequired = booleanAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, because presence of the
                    // key, not a non-null value, decides whether the default is skipped.
                    bitmask = bitmask and 0x08.inv()
                }
                4 -> {
                    userVerificationId = stringAdapter.fromJson(reader)
                    bitmask = bitmask and 0x10.inv()
                }
                5 -> {
                    vehicle = vehicleAdapter.fromJson(reader)
                    bitmask = bitmask and 0x20.inv()
                }
                6 -> {
                    // addons is non-nullable but has a default, so an explicit null throws, while
                    // an absent key leaves bit 0x40 set and yields emptyList().
                    addons = addonListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("addons", "addons", reader)
                    bitmask = bitmask and 0x40.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with 0x08, 0x10, 0x20 and 0x40 cleared is -1 - 120 = -121, so this branch runs only
        // when all four defaulted keys appeared; addons is then non-null, which the cast relies
        // on.
        return if (bitmask == -121) {
            UnlockStart(
                nokeCommand = nokeCommand,
                activeRideId = activeRideId ?: throw Util.missingProperty("activeRideId", "active_ride_id", reader),
                manualLockerCode = manualLockerCode,
                actionDocumentVerificationRequired = actionDocVerificationRequired,
                userVerificationId = userVerificationId,
                vehicle = vehicle,
                addons = addons as List<Addon>,
            )
        } else {
            // Set bits in the mask make this constructor substitute the declared defaults.
            // Example: JSON without vehicle and addons gives mask -1 - 8 - 16 = -25, with 0x20 and
            // 0x40 still set, so vehicle becomes null and addons becomes emptyList().
            val ctor = constructorRef ?: UnlockStart::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Vehicle::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

            // activeRideId has no default, so its absence throws missingProperty rather than
            // relying on the mask; the trailing null fills the marker parameter.
            ctor.newInstance(
                nokeCommand,
                activeRideId ?: throw Util.missingProperty("activeRideId", "active_ride_id", reader),
                manualLockerCode,
                actionDocVerificationRequired,
                userVerificationId,
                vehicle,
                addons,
                bitmask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UnlockStart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null values and their keys appear depends on the writer's serializeNulls
        // setting; a dropped defaulted key sends a later fromJson on that output down the
        // reflective branch.
        writer.beginObject()
        writer.name("noke_command")
        stringAdapter.toJson(writer, value.nokeCommand)
        writer.name("active_ride_id")
        intAdapter.toJson(writer, value.activeRideId)
        writer.name("manual_locker_code")
        stringAdapter.toJson(writer, value.manualLockerCode)
        writer.name("action_document_verification_required")
        booleanAdapter.toJson(writer, value.actionDocumentVerificationRequired)
        writer.name("user_verification_id")
        stringAdapter.toJson(writer, value.userVerificationId)
        writer.name("vehicle")
        vehicleAdapter.toJson(writer, value.vehicle)
        writer.name("addons")
        addonListAdapter.toJson(writer, value.addons)
        writer.endObject()
    }
}
