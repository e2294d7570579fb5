/*
 * Converts ScheduledRide to and from a JSON object with a numeric "ride_id" and three strings for
 * the start place, end place and date info. An Int adapter handles the id, and one String adapter
 * is shared by the other three properties. fromJson gathers values in any order, failing on an
 * explicit null at once and on a missing key after endObject, then calls the constructor directly.
 * toJson writes the four keys in declaration order.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.JsonReader.Options as JsonOptions

public class ScheduledRideJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduledRide>() {
  /**
   * The indices 0 to 3 that selectName returns follow this list and match the when branches below.
   */
  private val options: JsonOptions = JsonOptions.of("ride_id", "start_place_title",
      "end_place_title", "scheduled_date_info")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "rideId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startPlace")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ScheduledRide").append(')') }


  public override fun fromJson(reader: JsonReader): ScheduledRide {
    // rideId is held as a nullable Int so that an absent key can be told apart from any real id,
    // including 0.
    var rideId: Int? = null
    var startPlace: String? = null
    var endPlace: String? = null
    var dateInfo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rideId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rideId", "ride_id",
            reader)
        1 -> startPlace = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startPlace", "start_place_title", reader)
        2 -> endPlace = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endPlace", "end_place_title", reader)
        3 -> dateInfo = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dateInfo", "scheduled_date_info", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four properties are required and have no defaults, so no mask or reflective constructor
    // is needed.
    return ScheduledRide(
        rideId = rideId ?: throw Util.missingProperty("rideId", "ride_id", reader),
        startPlace = startPlace ?: throw Util.missingProperty("startPlace", "start_place_title",
            reader),
        endPlace = endPlace ?: throw Util.missingProperty("endPlace", "end_place_title", reader),
        dateInfo = dateInfo ?: throw Util.missingProperty("dateInfo", "scheduled_date_info",
            reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: ScheduledRide?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ride_id")
    // The id goes through intAdapter, so it is written as a JSON number.
    intAdapter.toJson(writer, value_.rideId)
    writer.name("start_place_title")
    stringAdapter.toJson(writer, value_.startPlace)
    writer.name("end_place_title")
    stringAdapter.toJson(writer, value_.endPlace)
    writer.name("scheduled_date_info")
    stringAdapter.toJson(writer, value_.dateInfo)
    writer.endObject()
  }
}
