/*
 * Converts CancelBookingResponseError to and from JSON, where both members are optional strings
 * that may be null or absent. fromJson records in a bit mask which members appeared. When both
 * appeared it calls the ordinary constructor; otherwise it calls Kotlin's default-arguments
 * constructor, found by reflection and cached in constructorRef, so absent members take the class
 * defaults. toJson writes both members on every call.
 */
package tormevan.rider.data.rent

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class CancelBookingResponseErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CancelBookingResponseError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "error")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<CancelBookingResponseError>? = null

    override fun fromJson(reader: JsonReader): CancelBookingResponseError {
        reader.beginObject()
        // Each cleared bit marks a parameter read from JSON; set bits fall back to defaults.
        var mask = -1
        var message: String? = null
        var error: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is accepted here and still clears the bit, because the
                    // property is nullable.
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    error = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both members were read; if only message was
        // read the mask is -2, so error takes its default.
        return if (mask == -4) {
            CancelBookingResponseError(
                message = message,
                error = error,
            )
        } else {
            val localConstructor = constructorRef ?: CancelBookingResponseError::class.java.getDeclaredConstructor(
                kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The arguments are the two values, the mask that says which of them to replace with
            // defaults, and null for the marker parameter.
            localConstructor.newInstance(
                message, error, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CancelBookingResponseError?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        // A null message becomes a JSON null, which the writer drops together with its name unless
        // serializeNulls is on.
        stringAdapter.toJson(writer, value.message)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CancelBookingResponseError)"
}
