/*
 * Converts MandatoryUpdateDialogArgs to and from a JSON object with one required string key,
 * updateLink. fromJson walks the object's names and keeps the last updateLink value it sees. It
 * skips every other name along with its value. The object is built only after endObject. toJson
 * writes the same single key back.
 */
package tormevan.core.ui.screens.mandatoryupdate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class MandatoryUpdateDialogArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MandatoryUpdateDialogArgs>() {
    private val options: Options = Options.of("updateLink")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "updateLink"
    )

    override fun fromJson(reader: JsonReader): MandatoryUpdateDialogArgs {
        var updateLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, while an absent key is caught after the loop by
                // missingProperty.
                0 -> updateLink = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "updateLink",
                    "updateLink",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MandatoryUpdateDialogArgs(
            updateLink = updateLink ?: throw missingProperty("updateLink", "updateLink", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MandatoryUpdateDialogArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updateLink")
        stringAdapter.toJson(writer, value_.updateLink)
        writer.endObject()
    }

    /**
     * 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MandatoryUpdateDialogArgs").append(')')
    }
}
