/*
 * Parses and writes RegisterResponseError, whose two constructor parameters both have defaults.
 * Each recognised key clears its own bit in an int mask, so once the object ends the mask shows
 * which fields were absent. With both present the ordinary constructor runs. Otherwise Kotlin's
 * defaults constructor, looked up once and cached in constructorRef, receives the mask and fills
 * absent fields with their declared defaults.
 */
package tormevan.app.data.user

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class RegisterResponseErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterResponseError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message",
            "clear_phone_token_session")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "message")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "clearPhoneTokenSession")

    override fun toString(): String = "GeneratedJsonAdapter(RegisterResponseError)"

    override fun fromJson(reader: JsonReader): RegisterResponseError {
        var message: String? = null
        var clearPhoneTokenSession: Boolean? = false

        // Bit 0 stands for message and bit 1 for clearPhoneTokenSession; a bit still set at the
        // end means that key never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted and still clears bit 0, so an explicit null and an
                    // absent key both end as a null message, through different constructors.
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    clearPhoneTokenSession =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clearPhoneTokenSession",
                            "clear_phone_token_session", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"message":"x"} leaves 0xfffffffe, not 0xfffffffc, so the reflective call runs
        // with bit 1 set and clearPhoneTokenSession gets its default false rather than the
        // placeholder.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RegisterResponseError(
                    message = message,
                    clearPhoneTokenSession = clearPhoneTokenSession as Boolean
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RegisterResponseError> =
                    this.constructorRef ?: RegisterResponseError::class.java.getDeclaredConstructor(String::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                    message,
                    clearPhoneTokenSession,
                    mask,
                    null
            )
        }
    }

    /**
     * Volatile makes a stored constructor visible to other threads; simultaneous first calls may
     * each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterResponseError>? = null

    override fun toJson(writer: JsonWriter, value: RegisterResponseError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("clear_phone_token_session")
        booleanAdapter.toJson(writer, value.clearPhoneTokenSession)
        writer.endObject()
    }
}
