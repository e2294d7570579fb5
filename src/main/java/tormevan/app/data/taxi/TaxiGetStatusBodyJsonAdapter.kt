/*
 * Maps TaxiGetStatusBody to and from a JSON object with "event", "user_longitude" and
 * "user_latitude". Every field is required and has no default, so fromJson keeps no mask and no
 * reflective constructor. It collects values into nullable locals and then calls the constructor
 * directly, throwing when a key is absent. The two coordinates share one Double adapter.
 */
package tormevan.app.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaxiGetStatusBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiGetStatusBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event", "user_longitude",
            "user_latitude")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "event")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "userLongitude")

    override fun fromJson(reader: JsonReader): TaxiGetStatusBody {
        reader.beginObject()
        var event: String? = null
        var userLongitude: Double? = null
        var userLatitude: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here, naming both the Kotlin property and the JSON key. A
                    // repeated key simply overwrites the earlier value.
                    event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event",
                            reader)

                }
                1 -> {
                    userLongitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLongitude",
                            "user_longitude", reader)

                }
                2 -> {
                    userLatitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLatitude",
                            "user_latitude", reader)

                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each ?: throw runs only after the whole object has been consumed, so a body missing
        // "event" fails with missingProperty rather than unexpectedNull. An extra key such as
        // "speed" has already been skipped by the -1 branch.
        return TaxiGetStatusBody(
                event = event ?: throw Util.missingProperty("event", "event", reader),
                userLongitude = userLongitude ?: throw Util.missingProperty("userLongitude",
                        "user_longitude", reader),
                userLatitude = userLatitude ?: throw Util.missingProperty("userLatitude",
                        "user_latitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxiGetStatusBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        stringAdapter.toJson(writer, value_.event)

        writer.name("user_longitude")
        // Both coordinates are written through the same adapter, always in the order longitude
        // then latitude.
        doubleAdapter.toJson(writer, value_.userLongitude)

        writer.name("user_latitude")
        doubleAdapter.toJson(writer, value_.userLatitude)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(TaxiGetStatusBody)"
}
