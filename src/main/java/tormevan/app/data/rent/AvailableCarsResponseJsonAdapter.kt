/*
 * Reads and writes AvailableCarsResponse JSON while keeping the Kotlin default for the vehicle
 * list. fromJson records in a bit mask which defaulted parameters were supplied. When the list was
 * present it calls the normal constructor; otherwise it calls the synthetic defaults constructor
 * by reflection and caches it after the first lookup. The title has no default and is required on
 * both paths.
 */
package tormevan.app.data.rent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvailableCarsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableCarsResponse>() {
    private val options = JsonReader.Options.of(
      "vehicle_models",
      "localized_title",
    )


    private val listAdapter = moshi.adapter<List<RentVehicleModel>>(Types.newParameterizedType(List::class.java,
            RentVehicleModel::class.java), emptySet(), "cars")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Volatile so a constructor found on one thread is seen by others; two threads racing may both
     * look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<AvailableCarsResponse>? = null

    override fun fromJson(reader: JsonReader): AvailableCarsResponse {
      var cars: List<RentVehicleModel>? = null
      var title: String? = null
      // All bits set means every defaulted parameter is absent; bit 0 stands for cars and is
      // cleared once vehicle_models is read.
      var mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            cars = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cars",
                "vehicle_models", reader)
            mask = mask and 0xfffffffe.toInt()
          }

          1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "localized_title", reader)

          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Example: reading vehicle_models turns -1 (0xffffffff) into -2 (0xfffffffe), which matches
      // here; without that key the mask stays -1 and the reflective branch runs.
      if (mask == 0xfffffffe.toInt()) {
        // All parameters with defaults are set: call the constructor directly.
        return AvailableCarsResponse(
            cars = cars as List<RentVehicleModel>,
            title = title ?: throw Util.missingProperty("title", "localized_title", reader))
      } else {
        // At least one parameter with a default value is absent. Find the right constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?:
            AvailableCarsResponse::class.java.getDeclaredConstructor(List::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it }
        // Call the constructor with an appropriate argument list.
        return localConstructor.newInstance(
            cars,
            title ?: throw Util.missingProperty("title", "localized_title", reader),
            mask,
            null
        )
      }
    }

    override fun toJson(writer: JsonWriter, value: AvailableCarsResponse?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("vehicle_models")
      listAdapter.toJson(writer, value.cars)
      writer.name("localized_title")
      stringAdapter.toJson(writer, value.title)
      writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AvailableCarsResponse)"
}
