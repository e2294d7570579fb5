/*
 * Maps a hidden vehicle's JSON object to HiddenVehicle and back. fromJson walks the object key by
 * key and records in mask which defaulted keys it saw. It then builds the value either through the
 * primary constructor or through the reflective defaults constructor cached in constructorRef.
 * toJson writes both keys in a fixed order.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes HiddenVehicle in Moshi codegen's form: absent keys take the class defaults. */
class HiddenVehicleJsonAdapter(moshi: Moshi) : JsonAdapter<HiddenVehicle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "category")
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val categoryAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "category")

    @Volatile
    private var constructorRef: Constructor<HiddenVehicle>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HiddenVehicle)"

    override fun fromJson(reader: JsonReader): HiddenVehicle {
        var id: Int? = null
        var category: String? = null
        // All bits start set, meaning each one uses its default. Only bit 1 (category) is ever
        // cleared, because id has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null or absent id ends the read with a JsonDataException, because the id is
                // required.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    category = categoryAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // is skipped first and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every key with a default was present: the primary constructor takes the values as read.
        if (mask == -3) {
            return HiddenVehicle(
                id ?: throw Util.missingProperty("id", "id", reader),
                category,
            )
        }
        // Otherwise the defaults constructor fills in each absent key (a set mask bit).
        val constructor = constructorRef ?: HiddenVehicle::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Example: {"id":7} leaves mask at -1, so bit 1 tells the constructor to use category's
        // default of null. {"id":7,"category":"bike"} clears that bit to give -3 and takes the
        // primary path.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            category,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: HiddenVehicle?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.endObject()
    }
}
