/*
 * Converts ZoneInfoArgs to and from a JSON object with five keys. fromJson collects values in any
 * order and rejects explicit nulls for the four required fields. A bit mask tracks whether data
 * appeared: if it did, the primary constructor is used, otherwise a cached reflective constructor
 * applies the default. toJson writes all five keys in declaration order.
 */
package tormevan.app.ui.screens.zoneinfo

import R6.Y5_2
import json.JsonAdapter
import json.JsonReader
import json.JsonWriter
import json.Moshi
import jsonutil.Util
import app.core.c_2
import java.lang.reflect.Constructor

class ZoneInfoArgsJsonAdapter(moshi: Moshi) : JsonAdapter<ZoneInfoArgs>() {
  private val options: c_2 = c_2.n("id", "type", "workHours", "timezone", "data")

  /**
   * This adapter is used for id, type and timezone.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Targets a list of lists of boxed Int values for workHours.
   */
  private val listOfListAdapter: JsonAdapter<List<List<Int>>> =
      moshi.adapter(Y5_2.y(List::class.java, Y5_2.y(List::class.java,
      Int::class.javaObjectType)), emptySet(), "workHours")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "data")

  /**
   * This is filled the first time data is missing from the input.
   */
  @Volatile
  private var constructor: Constructor<ZoneInfoArgs>? = null

  override fun toString(): String = Ud.p_2.o(34, "GeneratedJsonAdapter(ZoneInfoArgs)")

  override fun fromJson(reader: JsonReader): ZoneInfoArgs {
    var id: String? = null
    var type: String? = null
    var workHours: List<List<Int>>? = null
    var timezone: String? = null
    var data: String? = null
    // Bit 4 (value 16) stands for data, the fifth constructor parameter, and it stays set while
    // data is absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 to 4 follow the key order given to options, and -1 is any other key.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> type = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        // A null workHours value is rejected in the same way as the required string fields.
        2 -> workHours = this.listOfListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("workHours", "workHours", reader)
        3 -> timezone = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timezone", "timezone", reader)
        4 -> {
          data = this.nullableStringAdapter.fromJson(reader)
          // For example, -1 and 0xffffffef leaves 0xffffffef, which is exactly bit 4 cleared.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // This equality holds only when data was read, since no other branch touches the mask.
    if (mask0 == 0xffffffef.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ZoneInfoArgs(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        workHours = workHours ?: throw Util.missingProperty("workHours", "workHours", reader),
        timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
        data = data
      )
    } else {
      // The parameter types mirror the constructor, followed by the int mask and a marker type
      // that keeps this signature distinct.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ZoneInfoArgs> = this.constructor ?:
          ZoneInfoArgs::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructor = it
      }
      // Required fields are still checked before the reflective call; data is null here, and the
      // mask's set bit 4 selects its default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          workHours ?: throw Util.missingProperty("workHours", "workHours", reader),
          timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
          data,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ZoneInfoArgs?) {
    if (value_ == null) {
      // A null input throws instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("workHours")
    this.listOfListAdapter.toJson(writer, value_.workHours)
    writer.name("timezone")
    this.stringAdapter.toJson(writer, value_.timezone)
    writer.name("data")
    // data is written even when it is null.
    this.nullableStringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
