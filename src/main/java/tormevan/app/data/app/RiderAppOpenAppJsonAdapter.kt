/*
 * Converts RiderAppOpenApp to and from JSON with Moshi, handing each value to an adapter for its
 * type that is taken from the Moshi instance at construction. fromJson walks the object's keys and
 * matches them against a fixed name table by index. It stores each value and clears one bit per
 * seen key in a mask. When every key was seen it calls the constructor directly; otherwise it
 * looks up the constructor variant that takes the mask, caches it, and lets it fill in the class's
 * defaults for the unseen keys. toJson writes all six keys in a fixed order.
 */
package tormevan.app.data.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RiderAppOpenAppJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RiderAppOpenApp>() {
    /**
     * The index of each name here is what selectName returns, so this order must stay aligned with
     * the when branches in fromJson and with the constructor's parameter order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("update_required", "update_link", "support_phone", "support_email", "is_directions_enabled", "total_rides")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "updateRequired")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "updateLink")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDirectionsEnabled")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalRides")

    /**
     * Filled by the first fromJson call that misses a key; volatile so other threads see the
     * cached constructor.
     */
    @Volatile
    private var constructorCache: Constructor<RiderAppOpenApp>? = null

    override fun fromJson(reader: JsonReader): RiderAppOpenApp {
        var updateRequired: Boolean = false
        var updateLink: String? = null
        var supportPhone: String? = null
        var supportEmail: String? = null
        var isDirectionsEnabled: Boolean? = null
        var totalRides: Int? = null
        // Starts with all bits set; bit n is cleared when the key for parameter n is read, so a
        // bit still set means that parameter takes its declared default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value, so extra fields in
            // the JSON are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    updateRequired = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateRequired", "update_required", reader)

                    // An explicit JSON null throws here because updateRequired is non-null; for
                    // the nullable fields below, a null still clears the bit and stays null
                    // instead of becoming the default.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    updateLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    supportPhone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    supportEmail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    isDirectionsEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    totalRides = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // All six low bits cleared gives 0xFFFFFFC0; if the JSON held only update_required, mask
        // is 0xFFFFFFFE, the other branch runs, and updateLink ends up as the default empty
        // string.
        if (mask == 0xFFFFFFC0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RiderAppOpenApp(
                updateRequired = updateRequired,
                updateLink = updateLink,
                supportPhone = supportPhone,
                supportEmail = supportEmail,
                isDirectionsEnabled = isDirectionsEnabled,
                totalRides = totalRides,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorCache ?: RiderAppOpenApp::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                constructorCache = it
            }

            return localConstructor.newInstance(
                updateRequired,
                updateLink,
                supportPhone,
                supportEmail,
                isDirectionsEnabled,
                totalRides,
                mask, // bitmask indicates which are absent
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: RiderAppOpenApp?,
    ) {
        // Null is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("update_required")
        booleanAdapter.toJson(writer, value.updateRequired)

        writer.name("update_link")
        nullableStringAdapter.toJson(writer, value.updateLink)

        writer.name("support_phone")
        nullableStringAdapter.toJson(writer, value.supportPhone)

        writer.name("support_email")
        nullableStringAdapter.toJson(writer, value.supportEmail)

        writer.name("is_directions_enabled")
        nullableBooleanAdapter.toJson(writer, value.isDirectionsEnabled)

        writer.name("total_rides")
        nullableIntAdapter.toJson(writer, value.totalRides)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RiderAppOpenApp)"
}
