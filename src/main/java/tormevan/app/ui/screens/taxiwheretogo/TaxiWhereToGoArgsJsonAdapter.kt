/*
 * Converts TaxiWhereToGoArgs to and from a JSON object with a single maxExtraWaypoints key.
 * fromJson decodes the matched value through intAdapter into a nullable local and builds the data
 * class after endObject. toJson writes the key back, so {"maxExtraWaypoints":2} round-trips to
 * TaxiWhereToGoArgs(2). The number itself is not range-checked: zero or a negative value passes
 * through as given.
 */
package tormevan.app.ui.screens.taxiwheretogo

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TaxiWhereToGoArgsJsonAdapter(moshi: Moshi) :
    JsonAdapter<TaxiWhereToGoArgs>() {
    /**
     * Index 0 in this list is the branch that fills maxExtraWaypoints. Any name not listed yields
     * -1.
     */
    private val options = Options.of("maxExtraWaypoints")

    private val intAdapter =
        moshi.adapter<Int>(
            Int::class.java,
            emptySet(),
            "maxExtraWaypoints",
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"TaxiWhereToGoArgs"})"
    }

    override fun fromJson(reader: JsonReader): TaxiWhereToGoArgs {
        var maxExtraWaypoints: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // A JSON null throws here. If the key repeats, the last value wins, e.g.
                        // {"maxExtraWaypoints":1,"maxExtraWaypoints":4} gives 4.
                        maxExtraWaypoints =
                            intAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "maxExtraWaypoints",
                                    "maxExtraWaypoints",
                                    reader,
                                )
                    }

                -1 -> {
                    // Unrecognized keys are consumed name and value both, so the reader stays
                    // positioned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local is still null and construction throws instead of
        // defaulting to 0.
        return TaxiWhereToGoArgs(
            maxExtraWaypoints = maxExtraWaypoints ?: throw Util.missingProperty("maxExtraWaypoints", "maxExtraWaypoints", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxiWhereToGoArgs?) {
        // A null value is rejected outright rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxExtraWaypoints")
        intAdapter.toJson(writer, value_.maxExtraWaypoints)
        writer.endObject()
    }
}
