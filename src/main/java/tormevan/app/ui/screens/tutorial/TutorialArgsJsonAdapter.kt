/*
 * Converts TutorialArgs to and from a JSON object whose only key is controlFlow. fromJson decodes
 * the matched value through stringAdapter into a nullable local and builds TutorialArgs after the
 * object ends. toJson writes only controlFlow. The computed tutorialKey property is neither read
 * nor written, because it just returns controlFlow.
 */
package tormevan.app.ui.screens.tutorial

import com.squareup.moshi.JsonReader.Options
import ka.JsonAdapter
import ka.JsonReader
import ka.JsonWriter
import ka.Moshi
import ma.Util

class TutorialArgsJsonAdapter(moshi: Moshi) : JsonAdapter<TutorialArgs>() {
    private val options = Options.of("controlFlow")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "controlFlow")
    override fun toString() = "GeneratedJsonAdapter(${"TutorialArgs"})"
    override fun fromJson(reader: JsonReader): TutorialArgs {
        var controlFlow: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Branch 0 is the controlFlow position in options. A null value for it throws.
                0 -> controlFlow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "controlFlow",
                    "controlFlow",
                    reader,
                )
                -1 -> {
                    // Names other than controlFlow, including tutorialKey if present, are skipped
                    // with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing controlFlow throws, so every TutorialArgs built here carries a non-null
        // string.
        return TutorialArgs(
            controlFlow = controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TutorialArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("controlFlow")
        stringAdapter.toJson(writer, value_.controlFlow)
        writer.endObject()
    }
}
