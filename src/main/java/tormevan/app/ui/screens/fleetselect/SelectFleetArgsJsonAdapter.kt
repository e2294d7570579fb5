/*
 * Reads and writes SelectFleetArgs as a JSON object with one required controlFlow string. Because
 * the field has no default, fromJson needs no bit mask or reflective constructor. It collects the
 * value while scanning names and skips unknown ones. It throws if the value is a JSON null or the
 * key is absent. toJson writes the field and refuses a null object.
 */
package tormevan.app.ui.screens.fleetselect

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [SelectFleetArgs].
 */
public class SelectFleetArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelectFleetArgs>() {
  /**
   * selectName returns 0 for controlFlow and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("controlFlow")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "controlFlow")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SelectFleetArgs").append(')')
  }

  override fun fromJson(reader: JsonReader): SelectFleetArgs {
    var controlFlow: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> controlFlow =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controlFlow",
            "controlFlow", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves controlFlow null here, which raises a missing-property error instead of
    // building an object.
    return SelectFleetArgs(
        controlFlow = controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SelectFleetArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("controlFlow")
    stringAdapter.toJson(writer, value_.controlFlow)
    writer.endObject()
  }
}
