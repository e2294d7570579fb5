/*
 * Converts TaxiGetStatusResponseError to and from a JSON object with "message_title" and
 * "message", both optional and nullable. fromJson accepts a JSON null for either key and clears
 * one mask bit for each key it sees. It uses the direct constructor only when both keys appeared;
 * otherwise the cached reflective defaults constructor fills in the absent ones.
 */
package tormevan.app.data.taxi

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaxiGetStatusResponseErrorJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiGetStatusResponseError>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("message_title", "message")
    /**
     * Declared as a nullable String adapter, so a null value is stored instead of thrown, unlike
     * the taxi-classes error adapter.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "messageTitle")
    @Volatile
    private var constructorCache: Constructor<TaxiGetStatusResponseError>?
            = null

    override fun fromJson(reader: JsonReader): TaxiGetStatusResponseError {
        reader.beginObject()
        var mask0 = -1
        var messageTitle: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here: a JSON null is kept, and because the bit is
                    // still cleared it is passed on as given.
                    messageTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv());
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv());
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} leaves mask0 at -1, so both bits stay set and the reflective path
        // uses the defaults for both fields.
        if (mask0 == 0xfffffffc.toInt()) {
            return TaxiGetStatusResponseError(messageTitle, message)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorCache;
            if (localConstructor == null) {
                localConstructor = TaxiGetStatusResponseError::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = localConstructor
            }
            // The cached constructor takes the two strings, then the mask, then a null for the
            // marker parameter.
            return localConstructor.newInstance(messageTitle, message, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TaxiGetStatusResponseError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_title")
        stringAdapter.toJson(writer, value_.messageTitle)

        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(TaxiGetStatusResponseError)"
}
