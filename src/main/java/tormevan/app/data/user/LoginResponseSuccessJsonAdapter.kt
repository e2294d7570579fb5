/*
 * Converts LoginResponseSuccess to and from a JSON object whose one recognised field is "token".
 * Reading loops over the object's names, skips any other name together with its value, and lets a
 * repeated "token" overwrite the earlier one. The object is built only after endObject. A JSON
 * null token fails at once, while an absent one fails when the constructor argument is evaluated.
 */
package tormevan.app.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class LoginResponseSuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoginResponseSuccess>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(LoginResponseSuccess)"

    override fun fromJson(reader: JsonReader): LoginResponseSuccess {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Branch 0 matches the position of "token" in options, which is the index
                // selectName returns for that name.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
            }
        }
        reader.endObject()
        return LoginResponseSuccess(
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponseSuccess?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
