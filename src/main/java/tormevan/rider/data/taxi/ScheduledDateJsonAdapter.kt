/*
 * Converts ScheduledDate to and from a JSON object in which "formatted_date" maps to title and
 * "date" maps to value. One String adapter serves both keys, because both properties are non-null
 * strings. fromJson rejects a null value as soon as it is read, and a missing key only after the
 * object closes. toJson writes both keys in a fixed order.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.JsonReader.Options as JsonOptions

public class ScheduledDateJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduledDate>() {
  private val options: JsonOptions = JsonOptions.of("formatted_date", "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The builder capacity of 35 equals the output length: 21 characters of prefix, 13 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ScheduledDate").append(')') }


  public override fun fromJson(reader: JsonReader): ScheduledDate {
    var title: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "formatted_date", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "date",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The two keys may arrive in either order, and a repeated key keeps its last value.
    return ScheduledDate(
        title = title ?: throw Util.missingProperty("title", "formatted_date", reader),
        value = value_ ?: throw Util.missingProperty("value__", "date", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: ScheduledDate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formatted_date")
    stringAdapter.toJson(writer, value_.title)
    writer.name("date")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
