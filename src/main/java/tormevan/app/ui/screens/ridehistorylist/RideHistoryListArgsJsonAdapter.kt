/*
 * Reads and writes RideHistoryListArgs as a JSON object with one string key, controlFlow. fromJson
 * scans every key, keeps the last controlFlow value and skips all others, then builds the instance
 * after the object closes. toJson writes the single key back.
 */
package tormevan.app.ui.screens.ridehistorylist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RideHistoryListArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RideHistoryListArgs>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "controlFlow",
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "controlFlow",
    )

    override fun fromJson(reader: JsonReader): RideHistoryListArgs {
        // Stays null until the key is read; an explicit JSON null fails at once, while an absent
        // key fails only after endObject with missingProperty.
        var controlFlow: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    controlFlow =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "controlFlow",
                                "controlFlow",
                                reader,
                            )
                -1 -> {
                    // Unknown keys are dropped with their values, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RideHistoryListArgs(
            controlFlow = controlFlow
                ?: throw Util.missingProperty("controlFlow", "controlFlow", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RideHistoryListArgs?,
    ) {
        // Writing null throws; wrap this adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("controlFlow")
        stringAdapter.toJson(writer, value.controlFlow)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RideHistoryListArgs").append(')')
    }
}
