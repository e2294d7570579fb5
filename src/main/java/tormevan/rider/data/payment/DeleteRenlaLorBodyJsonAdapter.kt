/*
 * Reads and writes DeleteRenlaLorBody as a one-key JSON object in which renlaLorId travels under
 * corporate_account_id. fromJson scans every key, keeps the integer from that one and skips all
 * others, then fails if it never appeared. toJson writes that single key back.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [DeleteRenlaLorBody]. */
class DeleteRenlaLorBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteRenlaLorBody>() {
  private val options: Options = Options.of("corporate_account_id")

  /**
   * Int::class.java resolves to Moshi's primitive int adapter, so a non-numeric or fractional
   * value fails inside fromJson.
   */
  private val renlaLorIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "renlaLorId")

  override fun fromJson(reader: JsonReader): DeleteRenlaLorBody {
    var renlaLorId: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is corporate_account_id; a JSON null there throws at once rather than waiting for
      // the missing-key check after endObject.
      when (reader.selectName(options)) {
        0 -> renlaLorId = renlaLorIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("renlaLorId", "corporate_account_id", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeleteRenlaLorBody(
        renlaLorId = renlaLorId ?: throw Util.missingProperty("renlaLorId",
            "corporate_account_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeleteRenlaLorBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("corporate_account_id")
    renlaLorIdAdapter.toJson(writer, value_.renlaLorId)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DeleteRenlaLorBody")
      append(')')
    }
}
