/*
 * Converts ScheduledData to and from a JSON object with the keys "scheduled_dates",
 * "scheduled_times" and "scheduled_ride_variable_price_message". Each list goes through a Moshi
 * adapter built for a parameterized List type, so element decoding is left to the adapters for
 * ScheduledDate and ScheduledTime. fromJson fills nullable locals with the keys in any order and
 * validates only after the object ends. toJson writes the three keys in a fixed order.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.Types as TypeFactory

public class ScheduledDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduledData>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches 0, 1
   * and 2 depend on this order.
   */
  private val options: JsonOptions = JsonOptions.of("scheduled_dates",
      "scheduled_times", "scheduled_ride_variable_price_message")

  private val datesAdapter: JsonAdapter<List<ScheduledDate>> =
      moshi.adapter(TypeFactory.newParameterizedType(List::class.java, ScheduledDate::class.java),
      emptySet(), "dates")

  private val timesAdapter: JsonAdapter<List<ScheduledTime>> =
      moshi.adapter(TypeFactory.newParameterizedType(List::class.java, ScheduledTime::class.java),
      emptySet(), "times")

  private val pricingInfoAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "pricingInfo")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ScheduledData").append(')') }


  public override fun fromJson(reader: JsonReader): ScheduledData {
    var dates: List<ScheduledDate>? = null
    var times: List<ScheduledTime>? = null
    var pricingInfo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted; only a JSON null triggers unexpectedNull, which names both
        // the Kotlin property and the JSON key.
        0 -> dates = datesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dates", "scheduled_dates", reader)
        1 -> times = timesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("times", "scheduled_times", reader)
        2 -> pricingInfo = pricingInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pricingInfo", "scheduled_ride_variable_price_message",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their whole value, nested objects included, so
          // the loop stays lined up on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties are checked in declaration order, so if several keys are missing, the error names
    // dates first.
    return ScheduledData(
        dates = dates ?: throw Util.missingProperty("dates", "scheduled_dates", reader),
        times = times ?: throw Util.missingProperty("times", "scheduled_times", reader),
        pricingInfo = pricingInfo ?: throw Util.missingProperty("pricingInfo",
            "scheduled_ride_variable_price_message", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: ScheduledData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scheduled_dates")
    datesAdapter.toJson(writer, value_.dates)
    writer.name("scheduled_times")
    timesAdapter.toJson(writer, value_.times)
    writer.name("scheduled_ride_variable_price_message")
    pricingInfoAdapter.toJson(writer, value_.pricingInfo)
    writer.endObject()
  }
}
