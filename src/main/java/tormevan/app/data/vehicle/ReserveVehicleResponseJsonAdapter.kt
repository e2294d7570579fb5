/*
 * Converts between JSON and ReserveVehicleResponse using Moshi. fromJson reads keys in any order
 * and matches each against options by index. It decodes each value with the adapter for its type
 * and clears the bit with that same index in mask0. When all seven keys arrived it calls the
 * constructor directly; otherwise it passes mask0 to a defaults constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes all seven names in the order of options.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for [ReserveVehicleResponse].
 *
 * @see ReserveVehicleResponse
 */
class ReserveVehicleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReserveVehicleResponse>() {
    /**
     * Order fixes each key's index: selectName returns it, and fromJson uses it both as the when
     * branch and as the mask bit shift, so reordering means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "action_document_verification_required",
        "action_open_wallet",
        "action_save_card",
        "left_reservation_seconds",
        "user_verification_id",
        "elapsedMillisSinceBootWhenCreated",
    )

    /**
     * Also decodes and encodes user_verification_id, since both are nullable strings.
     */
    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "message"
    )

    /**
     * Built on the boxed Boolean type so a JSON null can be read; it also serves
     * action_open_wallet.
     */
    private val actionDocumentVerificationRequiredAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "actionDocumentVerificationRequired")

    private val actionSaveCardAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "actionSaveCard")

    private val leftReservationSecondsAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "leftReservationSeconds")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "elapsedMillisSinceBootWhenCreated")

    @Volatile
    private var constructorRef: Constructor<ReserveVehicleResponse>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReserveVehicleResponse").append(')')
    }

    override fun fromJson(r: JsonReader): ReserveVehicleResponse {
        var message: String? = null
        var actionDocumentVerificationRequired: Boolean? = null
        var actionOpenWallet: Boolean? = null
        // A non-null placeholder, because the reflective call unboxes it into a primitive boolean
        // parameter, where null would fail; the same holds for the Long below.
        var actionSaveCard: Boolean? = false
        var leftReservationSeconds: Int? = null
        var userVerificationId: String? = null
        var elapsedMillisSinceBootWhenCreated: Long? = 0L
        // All 32 bits start set; bit i is cleared once the key at options index i has been read,
        // so a bit still set marks an absent key.
        var mask0 = -1
        r.beginObject()
        while (r.hasNext()) {
            when (r.selectName(options)) {
                0 -> {
                    message = messageAdapter.fromJson(r)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    actionDocumentVerificationRequired = actionDocumentVerificationRequiredAdapter.fromJson(r)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    actionOpenWallet = actionDocumentVerificationRequiredAdapter.fromJson(r)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    actionSaveCard = actionSaveCardAdapter.fromJson(r)
                    // A JSON null here is reported through Util.unexpectedNull, naming both the
                    // property and the JSON key, instead of reaching the non-null property.
                    if (actionSaveCard == null) {
                        throw Util.unexpectedNull("actionSaveCard", "action_save_card", r)
                    }
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    leftReservationSeconds = leftReservationSecondsAdapter.fromJson(r)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    userVerificationId = messageAdapter.fromJson(r)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    elapsedMillisSinceBootWhenCreated = longAdapter.fromJson(r)
                    if (elapsedMillisSinceBootWhenCreated == null) {
                        throw Util.unexpectedNull("elapsedMillisSinceBootWhenCreated", "elapsedMillisSinceBootWhenCreated", r)
                    }
                    mask0 = mask0 and (1 shl 6).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    r.skipName()
                    // skipValue consumes the whole value, nested objects included, so the next
                    // hasNext sees the following key; no mask bit changes for an unknown key.
                    r.skipValue()
                    continue
                }
            }
        }
        r.endObject()
        // 0xFFFFFF80 has only the low seven bits clear, so it matches exactly when every key was
        // read. Example: with only message and action_save_card present, mask0 is 0xFFFFFFF6 and
        // the reflective branch runs.
        if (mask0 == 0xFFFFFF80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReserveVehicleResponse(
                message,
                actionDocumentVerificationRequired,
                actionOpenWallet,
                actionSaveCard!!,
                leftReservationSeconds,
                userVerificationId,
                elapsedMillisSinceBootWhenCreated!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (apply default params)
            val localConstructorRef = this.constructorRef ?: ReserveVehicleResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType,
                String::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorRef = it
            }
            // Arguments follow the parameter types above: the seven values, then mask0, whose set
            // bits tell the constructor which parameters take their defaults, then null for the
            // marker.
            return localConstructorRef.newInstance(
                message,
                actionDocumentVerificationRequired,
                actionOpenWallet,
                actionSaveCard,
                leftReservationSeconds,
                userVerificationId,
                elapsedMillisSinceBootWhenCreated,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(w: JsonWriter, value: ReserveVehicleResponse?) {
        if (value == null) {
            // Writing a null value must go through a nullSafe wrapper of this adapter.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        w.beginObject()
        w.name("message")
        // Nullable values pass to their adapters as null; whether the name is then written depends
        // on the writer's serializeNulls setting.
        messageAdapter.toJson(w, value.message)
        w.name("action_document_verification_required")
        actionDocumentVerificationRequiredAdapter.toJson(w, value.actionDocumentVerificationRequired)
        w.name("action_open_wallet")
        actionDocumentVerificationRequiredAdapter.toJson(w, value.actionOpenWallet)
        w.name("action_save_card")
        actionSaveCardAdapter.toJson(w, value.actionSaveCard)
        w.name("left_reservation_seconds")
        leftReservationSecondsAdapter.toJson(w, value.leftReservationSeconds)
        w.name("user_verification_id")
        messageAdapter.toJson(w, value.userVerificationId)
        w.name("elapsedMillisSinceBootWhenCreated")
        longAdapter.toJson(w, value.elapsedMillisSinceBootWhenCreated)
        w.endObject()
    }
}
