/*
 * Converts TaxiRideResponseError to and from a JSON object with the keys message_title and
 * message, both read and written through one nullable string adapter. fromJson walks the object's
 * keys, skips unknown ones, and records in a bit mask which known keys it saw. The mask then
 * chooses between the plain constructor and Kotlin's synthetic defaults constructor, which is
 * looked up by reflection once and cached in constructorRef. toJson writes both keys in a fixed
 * order.
 */
package tormevan.app.data.taxi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaxiRideResponseErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxiRideResponseError>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is message_title, 1 is message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message_title", "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "messageTitle")

    /**
     * Filled lazily on the first read that lacks a key; two threads may both look it up, and
     * either result is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TaxiRideResponseError>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TaxiRideResponseError)"

    override fun fromJson(reader: JsonReader): TaxiRideResponseError? {
        reader.beginObject()

        var messageTitle: String? = null
        var message: String? = null
        // All bits start set; clearing bit i marks constructor parameter i as supplied by the
        // JSON.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // message_title
                0 -> {
                    messageTitle = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, so -1 becomes -2.
                    mask = mask and -2
                }

                // message
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, so -2 becomes -4 when both keys were present.
                    mask = mask and -3
                }

                else -> { /* no-op */ }
            }
        }

        reader.endObject()

        // -4 means bits 0 and 1 are both cleared. If only message arrived, mask is -3, bit 0 stays
        // set, and the defaults constructor supplies messageTitle's default of null.
        return if (mask == -4) {
            TaxiRideResponseError(messageTitle = messageTitle, message = message)
        } else {
            val constructor = constructorRef ?: TaxiRideResponseError::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }

            // The trailing null fills the marker parameter that the synthetic constructor
            // requires.
            constructor.newInstance(messageTitle, message, mask, /*DefaultConstructorMarker=*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TaxiRideResponseError?) {
        // A null top-level value is rejected here rather than written as JSON null.
        val v = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()

        writer.name("message_title")
        nullableStringAdapter.toJson(writer, v.messageTitle)

        writer.name("message")
        nullableStringAdapter.toJson(writer, v.message)

        writer.endObject()
    }
}
