/*
 * Reads and writes TaxiRequestRideResponseError JSON, using one shared nullable String adapter for
 * the keys action, message_title and message. Every field is optional, so no null or missing value
 * is rejected. A mask bit for each field notes which keys appeared. When all three appear, the
 * plain constructor runs. Otherwise the default-argument constructor is found by reflection,
 * cached, and given the mask so that it fills in defaults for the absent keys.
 */
package tormevan.app.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class TaxiRequestRideResponseErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<TaxiRequestRideResponseError>() {
    private val options = JsonReader.Options.of("action", "message_title", "message")
    /**
     * Requested under the name action but used for every field, since all three share the type
     * String?.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")
    @Volatile
    private var constructor: Constructor<TaxiRequestRideResponseError>? = null
    override fun toString(): String = "GeneratedJsonAdapter(TaxiRequestRideResponseError)"
    override fun fromJson(reader: JsonReader): TaxiRequestRideResponseError {
        var action: String? = null
        var messageTitle: String? = null
        var message: String? = null
        // A bit stays set for every defaulted parameter that was not read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    // Bit values 1, 2 and 4 mark action, messageTitle and message. Clearing a bit
                    // means the parsed value is used, even when it is null.
                    mask = mask and 1.inv()
                }
                1 -> {
                    messageTitle = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, so all three keys were present.
        if (mask == -8) {
            return TaxiRequestRideResponseError(
                action = action,
                messageTitle = messageTitle,
                message = message,
            )
        }
        val localConstructor = this.constructor
            ?: TaxiRequestRideResponseError::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructor = it }
        // Example: when only message is present, the mask is -1 & ~4 = -5, so action and
        // messageTitle take their defaults.
        return localConstructor.newInstance(action, messageTitle, message, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TaxiRequestRideResponseError?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("message_title")
        stringAdapter.toJson(writer, value_.messageTitle)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
