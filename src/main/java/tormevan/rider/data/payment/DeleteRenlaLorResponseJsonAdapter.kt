/*
 * Maps DeleteRenlaLorResponse to and from a JSON object whose only recognised key is message.
 * fromJson skips any other keys. It throws a JsonDataException if message is null or never
 * present. toJson writes that one key.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [DeleteRenlaLorResponse]. */
class DeleteRenlaLorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeleteRenlaLorResponse>() {
  private val options: Options = Options.of("message")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): DeleteRenlaLorResponse {
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated message key overwrites the earlier value, so the last one read is kept.
      when (reader.selectName(options)) {
        0 -> message = messageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeleteRenlaLorResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  /**
   * Beyond the null guard this path needs no checks, because message is non-null in the data
   * class.
   */
  override fun toJson(writer: JsonWriter, value_: DeleteRenlaLorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("DeleteRenlaLorResponse")
      append(')')
    }
}
