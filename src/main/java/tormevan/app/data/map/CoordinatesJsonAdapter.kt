/*
 * Converts Coordinates to and from a JSON object with the keys latitude and longitude. Both values
 * go through one Double adapter taken from Moshi. Reading accepts the keys in any order, skips
 * unknown keys and builds the value only after the object closes.
 */
package tormevan.app.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordinatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Coordinates>() {
    /**
     * selectName returns these positions, so 0 means latitude and 1 means longitude; reordering
     * them would swap the two cases below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): Coordinates {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, while an explicit JSON null throws
                // instead of being stored.
                0 -> latitude = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("longitude", "longitude", reader)
            }
        }
        reader.endObject()
        // Presence is checked only here, so {"latitude": 1.5} is read fully and then fails with
        // missingProperty for longitude.
        return Coordinates(
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Coordinates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(Coordinates)"
}
