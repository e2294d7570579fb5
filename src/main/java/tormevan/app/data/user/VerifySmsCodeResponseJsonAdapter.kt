/*
 * Converts VerifySmsCodeResponse to and from JSON with a nullable String adapter, so phone_token
 * may be absent, null or a string. fromJson tracks in a mask whether the key appeared. It then
 * uses the primary constructor or the cached default-argument constructor to match. toJson writes
 * the single key.
 */
package tormevan.app.data.user

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifySmsCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifySmsCodeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone_token")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phoneToken")

    @Volatile
    private var constructorRef: Constructor<VerifySmsCodeResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "VerifySmsCodeResponse" + ")"
    }

    override fun fromJson(reader: JsonReader): VerifySmsCodeResponse {
        var phoneToken: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted and still clears bit 0, so it counts as
                    // present.
                    phoneToken = nullableStringAdapter.fromJson(reader)
                    mask0 =
                        mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means phone_token was read. For an empty object the mask stays -1, and the
        // default constructor supplies the declared default.
        return if (mask0 == 0xfffffffe.toInt()) {
            VerifySmsCodeResponse(phoneToken)
        } else {
            // Looked up once and cached. The types must match the String parameter plus the Int
            // mask and marker, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<VerifySmsCodeResponse> =
                this.constructorRef ?: VerifySmsCodeResponse::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(phoneToken, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: VerifySmsCodeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone_token")
        nullableStringAdapter.toJson(writer, value.phoneToken)
        writer.endObject()
    }
}
