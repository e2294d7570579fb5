/*
 * Converts MapIcons to and from JSON objects with Moshi. fromJson reads each known name through
 * one shared String adapter and records in a bit mask which names appeared. It then builds the
 * object with the ordinary constructor, or, when any name was absent, with Kotlin's defaults
 * constructor, which is found by reflection and kept in cachedConstructor. toJson writes all eight
 * names in a fixed order, and unknown names are skipped on reading.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MapIconsJsonAdapter(moshi: Moshi) : JsonAdapter<MapIcons>() {
  /**
   * Position in this list is the index selectName returns, so the when branches in fromJson depend
   * on this exact order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("active_full", "active_medium", "active_low", "inactive_full",
      "inactive_medium", "inactive_low", "active", "inactive")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "activeFull")

  /**
   * Looked up on the first fromJson call that needs defaults and reused after that; volatile makes
   * the stored value visible to other threads, and two racing threads only repeat the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<MapIcons>? = null

  override fun fromJson(reader: JsonReader): MapIcons {
    reader.beginObject()
    var activeFull: String? = null
    var activeMedium: String? = null
    var activeLow: String? = null
    var inactiveFull: String? = null
    var inactiveMedium: String? = null
    var inactiveLow: String? = null
    var active: String? = null
    var inactive: String? = null
    // Starts with every bit set; bit i is cleared when option i is read, so a bit still set marks
    // a parameter that must take its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          activeFull = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          activeMedium = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          activeLow = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          inactiveFull = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          inactiveMedium = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          inactiveLow = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          active = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          inactive = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all eight low bits are cleared, meaning every name appeared, even if its
    // value was JSON null; an object holding only "active" leaves mask0 at 0xffffffbf, so the
    // reflective branch runs.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MapIcons(
          activeFull = activeFull,
          activeMedium = activeMedium,
          activeLow = activeLow,
          inactiveFull = inactiveFull,
          inactiveMedium = inactiveMedium,
          inactiveLow = inactiveLow,
          active = active,
          inactive = inactive
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = cachedConstructor ?:
          MapIcons::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
      // The mask tells the defaults constructor which parameters to replace with their defaults,
      // and the final null fills the marker parameter.
      return localConstructor.newInstance(
          activeFull,
          activeMedium,
          activeLow,
          inactiveFull,
          inactiveMedium,
          inactiveLow,
          active,
          inactive,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON name in options order; a null MapIcons throws, so callers
   * needing null output must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MapIcons?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active_full")
    stringAdapter.toJson(writer, value_.activeFull)
    writer.name("active_medium")
    stringAdapter.toJson(writer, value_.activeMedium)
    writer.name("active_low")
    stringAdapter.toJson(writer, value_.activeLow)
    writer.name("inactive_full")
    stringAdapter.toJson(writer, value_.inactiveFull)
    writer.name("inactive_medium")
    stringAdapter.toJson(writer, value_.inactiveMedium)
    writer.name("inactive_low")
    stringAdapter.toJson(writer, value_.inactiveLow)
    writer.name("active")
    stringAdapter.toJson(writer, value_.active)
    writer.name("inactive")
    stringAdapter.toJson(writer, value_.inactive)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("MapIcons").append(')')
    }
}
