/*
 * Converts CancelBookingResponseSuccess to and from JSON with one optional, non-null member,
 * replace_me. fromJson rejects an explicit null and notes in mask whether the member was read. It
 * builds the object directly when the member was read, or through the cached default-arguments
 * constructor when it was not, so the class default applies. toJson always writes the member.
 */
package tormevan.rider.data.rent

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class CancelBookingResponseSuccessJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CancelBookingResponseSuccess>() {
    private val options: JsonReader.Options = JsonReader.Options.of("replace_me")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "replaceMe")

    @Volatile
    private var constructorRef: Constructor<CancelBookingResponseSuccess>? = null

    override fun fromJson(reader: JsonReader): CancelBookingResponseSuccess {
        reader.beginObject()
        // -1 means no parameter was read, so the defaults constructor is used.
        var mask = -1
        var replaceMe: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    replaceMe = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("replaceMe", "replace_me", reader)

                    // Setting -2 directly is the same as clearing bit 0 of -1, because this is the
                    // only parameter.
                    mask = -2
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The cast cannot fail here, because mask becomes -2 only after a non-null value has been
        // assigned.
        return if (mask == -2) {
            CancelBookingResponseSuccess(
                replaceMe = replaceMe as String,
            )
        } else {
            val localConstructor = constructorRef ?: CancelBookingResponseSuccess::class.java.getDeclaredConstructor(
                kotlin.String::class.java,
                kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // With mask -1 the null passed for replaceMe is ignored and the constructor uses the
            // empty-string default; for example, {} yields replaceMe == "".
            localConstructor.newInstance(
                replaceMe,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CancelBookingResponseSuccess?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("replace_me")
        stringAdapter.toJson(writer, value.replaceMe)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CancelBookingResponseSuccess)"
}
