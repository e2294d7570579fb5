/*
 * Converts TaxiClass to and from a JSON object of seven snake_case keys, using one shared adapter
 * each for Int, String and Boolean. fromJson reads keys in any order, rejects JSON null for every
 * key, and clears one mask bit for each key that has a declared default. If all four defaulted
 * keys appeared, the constructor is called directly. Otherwise the cached reflective
 * default-argument constructor fills in the absent ones. toJson writes every key in declaration
 * order.
 */
package tormevan.app.data.taxi

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TaxiClassJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaxiClass>() {
  /**
   * The index in this list is the number selectName returns, so the when branches below must
   * follow the same order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "title", "image_url", "price", "waiting_time", "token",
      "is_active")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  @Volatile
  private var constructorCache: Constructor<TaxiClass>? = null

  override fun fromJson(reader: JsonReader): TaxiClass {
    var id: Int? = null
    var title: String? = null
    var imageUrl: String? = null
    var price: String? = null
    var waitingTime: String? = null
    var token: String? = null
    // Starts as false rather than null; when is_active is absent, its mask bit stays set, so this
    // value gives way to the declared default.
    var isActive: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "image_url", reader)
        3 -> {
          price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
          // Bits 3..6 mark the properties that have defaults as present.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          waitingTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waitingTime",
              "waiting_time", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "is_active", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff87 is -1 with bits 3 to 6 (0x78) cleared, so price, waiting_time, token and
    // is_active were all read, and the casts and !! below cannot fail.
    return if (mask0 == 0xffffff87.toInt()) {
      TaxiClass(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        price = price as String,
        waitingTime = waitingTime as String,
        token = token as String,
        isActive = isActive!!
      )
    } else {
      // Example: {"id":1,"title":"A","image_url":"u","price":"9"} clears only bit 3, giving
      // 0xfffffff7, so bits 4 to 6 stay set and this constructor substitutes "", "" and false. It
      // is looked up once and then reused from the volatile field.
      val localConstructor: Constructor<TaxiClass> = this.constructorCache ?:
          TaxiClass::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // Required id, title and image_url are still checked here, because the mask only covers the
      // defaulted properties.
      localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        price,
        waitingTime,
        token,
        isActive,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TaxiClass?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Defaults are written out too, so an object read with absent keys is written back with every
    // key present.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("price")
    stringAdapter.toJson(writer, value.price)
    writer.name("waiting_time")
    stringAdapter.toJson(writer, value.waitingTime)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TaxiClass").append(')') }
}
