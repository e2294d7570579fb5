/*
 * Converts between ScheduledTime and a JSON object keyed formatted_time and time, mapping them to
 * the properties title and value. fromJson fills two locals in whatever order the keys arrive and
 * constructs the object after endObject; toJson always writes formatted_time first, then time.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.JsonReader.Options as JsonOptions

/**
 * A single String adapter serves both fields because they share the same type.
 */
public class ScheduledTimeJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduledTime>() {
  /**
   * Index 0 is formatted_time (title) and index 1 is time (value), matching the when branches
   * below.
   */
  private val options: JsonOptions = JsonOptions.of("formatted_time", "time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The capacity 35 is the exact length of the result: 21 characters of prefix, 13 of
   * ScheduledTime and one closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ScheduledTime").append(')') }


  public override fun fromJson(reader: JsonReader): ScheduledTime {
    var title: String? = null
    var value_: String? = null
    reader.beginObject()
    // A key given twice keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "formatted_time", reader)
        // The Kotlin property is value. The error messages use the name "value__" as given.
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "time",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys must be present and non-null, or a missing-property error names the absent one.
    return ScheduledTime(
        title = title ?: throw Util.missingProperty("title", "formatted_time", reader),
        value = value_ ?: throw Util.missingProperty("value__", "time", reader)
        )
  }

  /**
   * A null argument throws rather than producing a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ScheduledTime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formatted_time")
    stringAdapter.toJson(writer, value_.title)
    writer.name("time")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
