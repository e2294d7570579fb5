/*
 * Reads and writes a TaxiClassesResponseError as a JSON object whose "message_title" key maps to
 * title and whose "message" key maps to message. fromJson walks the object once and clears one bit
 * of a mask for each known key it reads. It then picks a constructor: the direct one when both
 * keys were seen, or else the Kotlin default-arguments constructor, found by reflection and
 * cached. toJson always writes both keys in that order.
 */
package tormevan.app.data.taxi

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaxiClassesResponseErrorJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiClassesResponseError>() {
    /**
     * The index order fixes the branch numbers in fromJson: 0 is "message_title" and 1 is
     * "message"; any key not listed selects -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message_title", "message")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")
    @Volatile
    private var constructorCache: Constructor<TaxiClassesResponseError>?
            = null

    override fun fromJson(reader: JsonReader): TaxiClassesResponseError {
        reader.beginObject()
        var mask0 = -1
        var title: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here rather than leaving title unset, so null and an
                    // absent key are handled differently.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "message_title", reader)

                    mask0 = mask0 and (1.inv());
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)

                    mask0 = mask0 and (2.inv());
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys arrived. If only "message"
        // came, mask0 is 0xfffffffd, bit 0 stays set, and the reflective constructor takes title's
        // default.
        if (mask0 == 0xfffffffc.toInt()) {
            return TaxiClassesResponseError(title as String, message as String)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorCache;
            if (localConstructor == null) {
                localConstructor = TaxiClassesResponseError::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = localConstructor
            }
            // The mask tells the constructor which parameters to default, and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(title, message, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TaxiClassesResponseError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(TaxiClassesResponseError)"
}
