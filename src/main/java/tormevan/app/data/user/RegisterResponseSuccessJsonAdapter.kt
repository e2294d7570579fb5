/*
 * Maps RegisterResponseSuccess to and from a JSON object whose only recognised field is "token".
 * Reading skips other names and their values, and keeps the last "token" if it repeats. It throws
 * for a JSON null at once, or for a missing key after the object closes. Writing rejects a null
 * value, so nullable use needs a null-safe wrapper around this adapter.
 */
package tormevan.app.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class RegisterResponseSuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterResponseSuccess>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(RegisterResponseSuccess)"

    override fun fromJson(reader: JsonReader): RegisterResponseSuccess {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The branch number must equal the position of "token" in options.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
            }
        }
        reader.endObject()
        return RegisterResponseSuccess(
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterResponseSuccess?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
