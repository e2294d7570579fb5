/*
 * Converts BookVehicleBody to and from JSON without reflection. fromJson reads the object in one
 * pass and dispatches each key by its index in the options table into a nullable local. It skips
 * unknown keys and builds the body only after endObject. Because no property has a default, all
 * six keys must be present and non-null, or an exception is thrown. toJson writes the six keys in
 * the same order. The Int adapter serves both zone ids and the vehicle model id, and a separate
 * list adapter handles addons.
 */
package tormevan.app.data.rent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BookVehicleBodyJsonAdapter(moshi: Moshi) : JsonAdapter<BookVehicleBody>() {
  /**
   * Positions 0 to 5 here are the branch numbers in fromJson; adding or reordering keys must
   * change both together.
   */
  private val options = JsonReader.Options.of(
    "pick_up_location",
    "return_location",
    "pick_up_date",
    "return_date",
    "vehicle_model",
    "addons",
  )


  private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "startZoneId")


  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "pickupDate")


  /**
   * The element type is the boxed Integer because a List's type argument cannot be a primitive.
   */
  private val intListAdapter = moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "addons")

  override fun fromJson(reader: JsonReader): BookVehicleBody {
    var startZoneId: Int? = null
    var endZoneId: Int? = null
    var pickupDate: String? = null
    var returnDate: String? = null
    var vehicleModelId: Int? = null
    var addons: List<Int>? = null
    reader.beginObject()
    // A repeated key is read again and replaces the earlier value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startZoneId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startZoneId",
            "pick_up_location", reader)

        1 -> endZoneId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endZoneId",
            "return_location", reader)

        2 -> pickupDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupDate",
            "pick_up_date", reader)

        3 -> returnDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnDate",
            "return_date", reader)

        4 -> vehicleModelId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleModelId",
            "vehicle_model", reader)

        // An empty addons array is accepted and yields an empty list; only a null value or a
        // missing key is rejected.
        5 -> addons = intListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addons",
            "addons", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BookVehicleBody(
        startZoneId = startZoneId ?: throw Util.missingProperty("startZoneId",
            "pick_up_location", reader),
        endZoneId = endZoneId ?: throw Util.missingProperty("endZoneId", "return_location", reader),
        pickupDate = pickupDate ?: throw Util.missingProperty("pickupDate", "pick_up_date", reader),
        returnDate = returnDate ?: throw Util.missingProperty("returnDate", "return_date", reader),
        vehicleModelId = vehicleModelId ?: throw Util.missingProperty("vehicleModelId",
            "vehicle_model", reader),
        addons = addons ?: throw Util.missingProperty("addons", "addons", reader))
  }

  override fun toJson(writer: JsonWriter, value: BookVehicleBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pick_up_location")
    intAdapter.toJson(writer, value.startZoneId)
    writer.name("return_location")
    intAdapter.toJson(writer, value.endZoneId)
    writer.name("pick_up_date")
    stringAdapter.toJson(writer, value.pickupDate)
    writer.name("return_date")
    stringAdapter.toJson(writer, value.returnDate)
    writer.name("vehicle_model")
    intAdapter.toJson(writer, value.vehicleModelId)
    writer.name("addons")
    intListAdapter.toJson(writer, value.addons)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BookVehicleBody)"
}
