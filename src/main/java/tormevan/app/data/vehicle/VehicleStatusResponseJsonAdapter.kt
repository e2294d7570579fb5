/*
 * Converts VehicleStatusResponse to and from JSON under its seven snake_case keys, with scooter
 * mapped to the vehicle property. b passes each known key to an adapter chosen by type, not by
 * field: three nullable booleans share one adapter and both strings share messageAdapter, and each
 * key seen clears one mask bit. If all seven keys were seen, the primary constructor is called;
 * otherwise the reflective defaults constructor gets the mask, so absent keys take the defaults
 * declared in VehicleStatusResponse.
 */
package tormevan.app.data.vehicle

import java.lang.reflect.Constructor
import ol.b0_2
import ol.o_2
import ol.t_2
import ol.x_2
import pl.b_2
import xp.e0_2

class VehicleStatusResponseJsonAdapter(moshi: b0_2) : o_2<VehicleStatusResponse>() {
    /** The constructor Moshi looks up for a generated adapter. */
    constructor(moshi: com.squareup.moshi.Moshi) : this(b0_2(moshi))


    private val options = t_2.a_2.a(
        "message",
        "scooter",
        "action_document_verification_required",
        "action_open_wallet",
        "action_save_card",
        "is_available",
        "user_verification_id",
    )

    private val messageAdapter: o_2<String?> = moshi.c(String::class.java, e0_2.a, "message")
    private val vehicleAdapter: o_2<Vehicle?> = moshi.c(Vehicle::class.java, e0_2.a, "vehicle")
    private val nullableBooleanAdapter: o_2<Boolean?> =
        moshi.c(Boolean::class.javaObjectType, e0_2.a, "actionDocumentVerificationRequired")
    private val booleanAdapter: o_2<Boolean> = moshi.c(Boolean::class.javaPrimitiveType!!, e0_2.a, "actionSaveCard")

    override fun b(reader: t_2): VehicleStatusResponse {
        var message: String? = null
        var vehicle: Vehicle? = null
        var actionDocumentVerificationRequired: Boolean? = null
        // It starts as null though the class default is false: an absent key leaves bit 8 set and
        // the constructor uses false, while an explicit JSON null is passed through as null.
        var actionOpenWallet: Boolean? = null
        var actionSaveCard: Boolean? = false
        var isAvailable: Boolean? = null
        var userVerificationId: String? = null

        // Bits 1 through 64 track the seven keys in the order of options, and -128 is -1 with all
        // seven cleared.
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
                    actionDocumentVerificationRequired = nullableBooleanAdapter.b(reader)
                    mask1 = mask1 and 4.inv()
                }
                3 -> {
                    actionOpenWallet = nullableBooleanAdapter.b(reader)
                    mask1 = mask1 and 8.inv()
                }
                4 -> {
                    // actionSaveCard is a plain Boolean, so a JSON null throws, while a missing
                    // key falls back to false.
                    actionSaveCard = booleanAdapter.b(reader)
                        ?: throw b_2.j("actionSaveCard", "action_save_card", reader)
                    mask1 = mask1 and 16.inv()
                }
                5 -> {
                    isAvailable = nullableBooleanAdapter.b(reader)
                    mask1 = mask1 and 32.inv()
                }
                6 -> {
                    userVerificationId = messageAdapter.b(reader)
                    mask1 = mask1 and 64.inv()
                }
            }
        }
        reader.e()

        // A body with only scooter and action_save_card gives -1 & ~2 & ~16 = -19, so message, the
        // document and wallet flags, isAvailable and userVerificationId take their defaults (null,
        // null, false, null, null) through the else path.
        return if (mask1 == -128) {
            VehicleStatusResponse(
                message = message,
                vehicle = vehicle,
                actionDocumentVerificationRequired = actionDocumentVerificationRequired,
                actionOpenWallet = actionOpenWallet,
                actionSaveCard = actionSaveCard!!,
                isAvailable = isAvailable,
                userVerificationId = userVerificationId,
            )
        } else {
            // The parameter types follow the seven properties in declaration order, then the int
            // mask and b_2.c; if they stop matching VehicleStatusResponse, getDeclaredConstructor
            // throws at run time.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = cachedConstructor ?: VehicleStatusResponse::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Vehicle::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaPrimitiveType!!,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    b_2.c,
                )
                .also { cachedConstructor = it }
            // The trailing null fills the b_2.c parameter, and mask1 tells the constructor which
            // arguments to replace with defaults.
            constructorRef.newInstance(
                message,
                vehicle,
                actionDocumentVerificationRequired,
                actionOpenWallet,
                actionSaveCard,
                isAvailable,
                userVerificationId,
                mask1,
                null,
            )
        }
    }

    override fun f(writer: x_2, value: VehicleStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("message")
        messageAdapter.f(writer, value.message)
        writer.j("scooter")
        vehicleAdapter.f(writer, value.vehicle)
        writer.j("action_document_verification_required")
        nullableBooleanAdapter.f(writer, value.actionDocumentVerificationRequired)
        writer.j("action_open_wallet")
        nullableBooleanAdapter.f(writer, value.actionOpenWallet)
        writer.j("action_save_card")
        booleanAdapter.f(writer, value.actionSaveCard)
        writer.j("is_available")
        nullableBooleanAdapter.f(writer, value.isAvailable)
        writer.j("user_verification_id")
        messageAdapter.f(writer, value.userVerificationId)
        writer.f()
    }

    /**
     * It is filled on the first read that misses a key and reused afterwards; being volatile lets
     * other threads see the stored constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<VehicleStatusResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VehicleStatusResponse)"
}
