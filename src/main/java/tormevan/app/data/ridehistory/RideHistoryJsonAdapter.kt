/*
 * Reads and writes RideHistory as a JSON object, using four child adapters fetched from Moshi when
 * this adapter is built. fromJson copies each known key into a local and tracks in a bitmask which
 * optional keys appeared. When all seven appeared it calls the normal constructor; otherwise it
 * calls the Kotlin defaults constructor, which it finds by reflection once and then caches. toJson
 * writes all ten keys in one fixed order.
 */
package tormevan.app.data.ridehistory

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import tormevan.app.data.map.Coordinates

/**
 * ADAPTER CLASS GENERATED AUTOMATICALLY
 */
public class RideHistoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RideHistory>() {
  /**
   * The order of these names sets the index selectName returns, which the branches in fromJson
   * match and which also fixes the mask bit each optional field clears, so reordering means
   * renumbering both.
   */
  private val options: Options = Options.of("info", "price", "date", "price_info", "vehicle_nr",
      "driver_info", "invoice_url", "start_coordinates", "end_coordinates", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "info")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "priceInfo")

  private val coordinatesAdapter: JsonAdapter<Coordinates?> =
      moshi.adapter(Coordinates::class.java, emptySet(), "startCoordinates")

  /**
   * The boxed Int type lets a JSON null be read as a null id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<RideHistory>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RideHistory").append(')') }

  override fun fromJson(reader: JsonReader): RideHistory {
    var info: String? = null
    var price: String? = null
    var date: String? = null
    var priceInfo: String? = null
    var vehicleNr: String? = null
    var driverInfo: String? = null
    var invoiceUrl: String? = null
    var startCoordinates: Coordinates? = null
    var endCoordinates: Coordinates? = null
    var id: Int? = null
    // Starts with every bit set; bit n belongs to the parameter at index n, and a set bit means
    // its default applies. Only bits 3 to 9, the optional fields, are ever cleared.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; required fields reject JSON null here, while
      // optional ones accept it.
      when (reader.selectName(options)) {
        0 -> {
          info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info",
              reader)
        }
        1 -> {
          price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        }
        2 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        }
        // Bit 3 (value 8) is cleared even when the value is null, so an explicit null goes to the
        // constructor as a value and an absent key uses the default, which is also null.
        3 -> {
          priceInfo = nullableStringAdapter.fromJson(reader) 
          // Clear the bit to mark the parameter as present.
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          vehicleNr = nullableStringAdapter.fromJson(reader) 
          // Clear the bit to mark the parameter as present.
          _mask0 = _mask0 and 0xffffffef.toInt()
        }
        5 -> {
          driverInfo = nullableStringAdapter.fromJson(reader) 
          // Clear the bit to mark the parameter as present.
          _mask0 = _mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          invoiceUrl = nullableStringAdapter.fromJson(reader) 
          // Clear the bit to mark the parameter as present.
          _mask0 = _mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          startCoordinates = coordinatesAdapter.fromJson(reader) 
          // Clear the bit to mark the parameter as present.
          _mask0 = _mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          endCoordinates = coordinatesAdapter.fromJson(reader) 
          // Clear the bit to mark the parameter as present.
          _mask0 = _mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          id = nullableIntAdapter.fromJson(reader) 
          // Clear the bit to mark the parameter as present.
          _mask0 = _mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The seven cleared bits sum to 8+16+32+64+128+256+512 = 1016, and -1 with those bits cleared
    // is 0xfffffc07, so this matches only when every optional key appeared; a payload lacking only
    // id leaves bit 9 set, gives 0xfffffe07, and takes the reflective path.
    return if (_mask0 == 0xfffffc07.toInt()) {
      // All optional parameters are present.
      RideHistory(
          info = info ?: throw Util.missingProperty("info", "info", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          date = date ?: throw Util.missingProperty("date", "date", reader),
          priceInfo = priceInfo,
          vehicleNr = vehicleNr,
          driverInfo = driverInfo,
          invoiceUrl = invoiceUrl,
          startCoordinates = startCoordinates,
          endCoordinates = endCoordinates,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val constructorRef =
          this.constructorRef ?: RideHistory::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Coordinates::class.java,
              Coordinates::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            // Stores the found constructor so later reads skip the reflection lookup.
            this@RideHistoryJsonAdapter.constructorRef = this
          }
      // The arguments are the ten fields, then the mask whose set bits select defaults, then null
      // for the marker parameter; a missing info, price or date still throws before the call.
      constructorRef.newInstance(
          info ?: throw Util.missingProperty("info", "info", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          date ?: throw Util.missingProperty("date", "date", reader),
          priceInfo,
          vehicleNr,
          driverInfo,
          invoiceUrl,
          startCoordinates,
          endCoordinates,
          id,
          _mask0,
          null
      )
    }
  }

  /**
   * Writes every key in the same order as options, including optional ones; null optional values
   * are handed to their nullable adapters instead of being skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: RideHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info")
    stringAdapter.toJson(writer, value_.info)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("price_info")
    nullableStringAdapter.toJson(writer, value_.priceInfo)
    writer.name("vehicle_nr")
    nullableStringAdapter.toJson(writer, value_.vehicleNr)
    writer.name("driver_info")
    nullableStringAdapter.toJson(writer, value_.driverInfo)
    writer.name("invoice_url")
    nullableStringAdapter.toJson(writer, value_.invoiceUrl)
    writer.name("start_coordinates")
    coordinatesAdapter.toJson(writer, value_.startCoordinates)
    writer.name("end_coordinates")
    coordinatesAdapter.toJson(writer, value_.endCoordinates)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
