/*
 * Converts AvailableCarsBody to and from JSON without reflection. Reading walks the object once
 * and matches each key against a fixed name table. It stores values in nullable locals and builds
 * the body only after endObject, so all four keys must appear with non-null values. Writing emits
 * the same four keys in table order. One Int adapter and one String adapter, taken from the Moshi
 * instance at construction, are shared by both directions.
 */
package tormevan.app.data.rent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvailableCarsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableCarsBody>() {
    /**
     * The index order here is what fromJson's branches 0 to 3 rely on; reordering these names
     * without the branches would swap fields.
     */
    private val options = JsonReader.Options.of(
      "pick_up_location",
      "return_location",
      "pick_up_date",
      "return_date",
    )


    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "pickupLocation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pickupDate")

    override fun fromJson(reader: JsonReader): AvailableCarsBody {
      var pickupLocation: Int? = null
      var returnLocation: Int? = null
      var pickupDate: String? = null
      var returnDate: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          0 -> pickupLocation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupLocation",
              "pick_up_location", reader)

          1 -> returnLocation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnLocation",
              "return_location", reader)

          2 -> pickupDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupDate",
              "pick_up_date", reader)

          3 -> returnDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnDate",
              "return_date", reader)

          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A key never seen leaves its local null, and that is reported here as a missing property
      // rather than given a default.
      return AvailableCarsBody(
          pickupLocation = pickupLocation ?: throw Util.missingProperty("pickupLocation",
              "pick_up_location", reader),
          returnLocation = returnLocation ?: throw Util.missingProperty("returnLocation",
              "return_location", reader),
          pickupDate = pickupDate ?: throw Util.missingProperty("pickupDate", "pick_up_date",
              reader),
          returnDate = returnDate ?: throw Util.missingProperty("returnDate", "return_date",
              reader))
    }

    override fun toJson(writer: JsonWriter, value: AvailableCarsBody?) {
      if (value == null) {
        // Null bodies are refused; a caller that needs them must wrap the adapter with nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("pick_up_location")
      intAdapter.toJson(writer, value.pickupLocation)
      writer.name("return_location")
      intAdapter.toJson(writer, value.returnLocation)
      writer.name("pick_up_date")
      stringAdapter.toJson(writer, value.pickupDate)
      writer.name("return_date")
      stringAdapter.toJson(writer, value.returnDate)
      writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AvailableCarsBody)"
}
