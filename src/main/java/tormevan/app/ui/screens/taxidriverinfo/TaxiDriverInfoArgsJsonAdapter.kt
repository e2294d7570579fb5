/*
 * Converts TaxiDriverInfoArgs to and from a JSON object with the keys rideId and driverName.
 * fromJson collects each field into a nullable local while it walks the entries, then builds the
 * data class once both locals are set. Key order in the input does not matter. toJson always emits
 * rideId first and driverName second.
 */
package tormevan.app.ui.screens.taxidriverinfo

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TaxiDriverInfoArgsJsonAdapter(moshi: Moshi) :
    JsonAdapter<TaxiDriverInfoArgs>() {
    /**
     * The positions here are the indices selectName returns: 0 means rideId and 1 means
     * driverName. Reordering this list would require swapping the when branches to match.
     */
    private val options = Options.of("rideId", "driverName")

    private val intAdapter =
        moshi.adapter<Int>(
            Int::class.java, emptySet(), "rideId",
        )

    private val stringAdapter =
        moshi.adapter<String>(
            String::class.java, emptySet(), "driverName",
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"TaxiDriverInfoArgs"})"
    }

    /**
     * For example, {"driverName":"Ana","rideId":3} fills index 1 first and then index 0, which
     * yields TaxiDriverInfoArgs(3, "Ana").
     */
    override fun fromJson(reader: JsonReader): TaxiDriverInfoArgs {
        var rideId: Int? = null
        var driverName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        rideId =
                            intAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("rideId", "rideId", reader)
                    }

                1 ->
                    {
                        // A JSON null for driverName throws here. An empty string is accepted as
                        // given.
                        driverName =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("driverName", "driverName", reader)
                    }

                -1 -> {
                    // Any name other than the two known keys is dropped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields must have been present, or construction throws. An object that has rideId
        // but no driverName fails here, naming driverName.
        return TaxiDriverInfoArgs(
            rideId = rideId ?: throw Util.missingProperty("rideId", "rideId", reader),
            driverName = driverName ?: throw Util.missingProperty("driverName", "driverName", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxiDriverInfoArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rideId")
        intAdapter.toJson(writer, value_.rideId)
        writer.name("driverName")
        stringAdapter.toJson(writer, value_.driverName)
        writer.endObject()
    }
}
