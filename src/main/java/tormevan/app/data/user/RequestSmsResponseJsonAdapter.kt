/*
 * Reads and writes RequestSmsResponse using a bitmask of absent keys: bit 0 for "left_seconds" and
 * bit 1 for "phone_token". Unknown keys are skipped. When both keys appeared the plain constructor
 * is called; otherwise the cached reflective defaults constructor fills the missing ones with 0 or
 * null. Writing emits both fields in declaration order, with the int step delegated to
 * JsonWriting.
 */
package tormevan.app.data.user

import java.lang.reflect.Constructor

import common.JsonWriting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class RequestSmsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestSmsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("left_seconds", "phone_token")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "leftSeconds")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "phoneToken")

    override fun toString(): String = "GeneratedJsonAdapter(RequestSmsResponse)"

    override fun fromJson(reader: JsonReader): RequestSmsResponse {
        // This 0 is only a placeholder: if the key is absent, bit 0 stays set and the defaults
        // constructor supplies the declared default instead.
        var leftSeconds: Int? = 0
        var phoneToken: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike phone_token, a JSON null is an error here. Bit 0 is cleared only
                    // after a non-null Int is stored, so the later "as Int" cast cannot fail.
                    leftSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftSeconds",
                        "left_seconds", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    phoneToken = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"left_seconds":30} leaves 0xfffffffe, so the reflective branch runs and
        // phoneToken takes its null default.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RequestSmsResponse(
                    leftSeconds = leftSeconds as Int,
                    phoneToken = phoneToken
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RequestSmsResponse> =
                    this.constructorRef ?: RequestSmsResponse::class.java.getDeclaredConstructor(Int::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                    leftSeconds,
                    phoneToken,
                    mask,
                    null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<RequestSmsResponse>? = null

    override fun toJson(writer: JsonWriter, value: RequestSmsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("left_seconds")
        // Writes the int value, then the next property name
        JsonWriting.writeIntThenName(value.leftSeconds, intAdapter, writer, "phone_token")
        // No writer.name comes directly before this value, so the object is well formed only if
        // the previous call has written the "phone_token" name.
        stringAdapter.toJson(writer, value.phoneToken)
        writer.endObject()
    }
}
