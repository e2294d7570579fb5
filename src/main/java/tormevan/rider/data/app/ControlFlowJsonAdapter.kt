/*
 * Converts ControlFlow to and from a JSON object whose three keys, type, icon_url and title_key,
 * are all required non-null strings. fromJson matches names through the options table and stores
 * each value in a local, so the last duplicate wins. It skips unknown names and builds the object
 * after endObject. toJson writes the keys back in the same order under their JSON names, and one
 * String adapter serves all three fields.
 */
package tormevan.rider.data.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ControlFlowJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ControlFlow>() {
  /**
   * Positions 0, 1 and 2 are the indexes selectName returns, so this order must match the when
   * branches.
   */
  private val options: Options = Options.of("type", "icon_url", "title_key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  override fun fromJson(reader: JsonReader): ControlFlow {
    var type: String? = null
    var iconUrl: String? = null
    var localizationKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        // Error messages name both the Kotlin property iconUrl and the JSON key icon_url, since
        // the two differ.
        1 -> iconUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("iconUrl", "icon_url",
            reader)
        2 -> localizationKey = stringAdapter.fromJson(reader) ?: throw unexpectedNull("localizationKey",
            "title_key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so an object lacking both type and title_key
    // reports type.
    return ControlFlow(
        type = type ?: throw missingProperty("type", "type", reader),
        iconUrl = iconUrl ?: throw missingProperty("iconUrl", "icon_url", reader),
        localizationKey = localizationKey ?: throw missingProperty("localizationKey", "title_key",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ControlFlow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("title_key")
    stringAdapter.toJson(writer, value_.localizationKey)
    writer.endObject()
  }

  /**
   * 33 is 21 for the prefix, 11 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ControlFlow").append(')')
  }
}
