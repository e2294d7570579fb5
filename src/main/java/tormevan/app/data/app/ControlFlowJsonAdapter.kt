/*
 * Reads and writes ControlFlow as a JSON object with the keys type, icon_url and title_key, using
 * one shared String adapter. fromJson walks the object once, matches names by their index in
 * options, skips unknown keys and rejects an explicit null for any field immediately. After the
 * object closes, any field that never appeared raises a missing-property error. toJson writes the
 * three keys in a fixed order and refuses a null value.
 */
package tormevan.app.data.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ControlFlowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ControlFlow>() {

    /**
     * selectName returns 0, 1 or 2 in this order, so the when branches must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "icon_url", "title_key")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): ControlFlow {
        var type: String? = null
        var iconUrl: String? = null
        var localizationKey: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name matches no option; skipping the value keeps unknown keys
                    // from breaking parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If a key repeats, the last value wins.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }

                1 -> {
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon_url", reader)
                }

                2 -> {
                    localizationKey = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("localizationKey", "title_key", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"type":"x","icon_url":"u"} reaches here with localizationKey still null and
        // throws missingProperty for title_key.
        return ControlFlow(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
            localizationKey = localizationKey
                ?: throw Util.missingProperty("localizationKey", "title_key", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ControlFlow?) {
        // Nullable values must be wrapped with nullSafe() so that null never reaches this method.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("title_key")
        stringAdapter.toJson(writer, value.localizationKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ControlFlow)"
}
