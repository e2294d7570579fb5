/*
 * Reads and writes RideHistoryListResponse as a JSON object with history and page keys. The list
 * goes through a List<RideHistory> adapter that Moshi resolves from a parameterized type, and page
 * goes through the Page adapter. Moshi fetches both once, in the constructor.
 */
package tormevan.app.data.ridehistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ADAPTER CLASS GENERATED AUTOMATICALLY
 */
public class RideHistoryListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RideHistoryListResponse>() {
  private val options: Options = Options.of("history", "page")

  private val listOfRideHistoryAdapter: JsonAdapter<List<RideHistory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RideHistory::class.java),
      emptySet(), "rideHistory")

  private val pageAdapter: JsonAdapter<Page> = moshi.adapter(Page::class.java, emptySet(), "page")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RideHistoryListResponse").append(')') }

  override fun fromJson(reader: JsonReader): RideHistoryListResponse {
    var rideHistory: List<RideHistory>? = null
    var page: Page? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Both keys are required: a JSON null for either throws at once, a missing key throws after
      // the object closes, and unknown keys are skipped together with their values.
      when (reader.selectName(options)) {
        0 -> {
          rideHistory = listOfRideHistoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rideHistory", "history", reader)
        }
        1 -> {
          page = pageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RideHistoryListResponse(
        rideHistory = rideHistory ?: throw Util.missingProperty("rideHistory", "history", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader)
    )
  }

  /**
   * Writes history before page and refuses a null response instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RideHistoryListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("history")
    listOfRideHistoryAdapter.toJson(writer, value_.rideHistory)
    writer.name("page")
    pageAdapter.toJson(writer, value_.page)
    writer.endObject()
  }
}
