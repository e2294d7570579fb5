/*
 * Reads and writes Garsavex JSON objects through one shared String adapter. fromJson records in a
 * bit mask which keys it saw. When both keys were read, it builds the object with the primary
 * constructor. Otherwise it uses the default-argument constructor, which it finds once by
 * reflection and caches. toJson always writes both keys in a fixed order.
 */
package tormevan.app.data.user

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi adapter for Garsavex. Both properties have defaults, so no key is required, but an explicit
 * null is rejected.
 */
class GarsavexJsonAdapter(moshi: Moshi) : JsonAdapter<Garsavex>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("session_url", "locale")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sessionUrl")

    @Volatile
    private var constructorRef: Constructor<Garsavex>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Garsavex" + ")"
    }

    override fun fromJson(reader: JsonReader): Garsavex {
        var sessionUrl: String? = null
        var locale: String? = null
        // Starts with every bit set. Bit 0 is cleared once session_url is read and bit 1 once
        // locale is read, so a repeated key keeps its last value and clears nothing new.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sessionUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "sessionUrl", "session_url",
                        reader
                    )
                    mask0 =
                        mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    locale = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "locale", "locale",
                        reader
                    )
                    mask0 =
                        mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the unknown name
                    // and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both clear, so both keys were present. With only
        // locale present the mask is 0xfffffffd and the else branch runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            Garsavex(
                sessionUrl
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                locale
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            )
        } else {
            // The synthetic constructor takes the two strings, the mask and a marker. Each bit
            // still set makes it use that property's default, so the null passed for an absent key
            // is not stored.
            val localConstructor: Constructor<Garsavex> =
                this.constructorRef ?: Garsavex::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            localConstructor.newInstance(sessionUrl, locale, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Garsavex?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_url")
        stringAdapter.toJson(writer, value.sessionUrl)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.endObject()
    }
}
