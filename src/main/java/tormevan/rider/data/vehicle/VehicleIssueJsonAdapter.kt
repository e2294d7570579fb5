/*
 * Converts one reportable issue between JSON and VehicleIssue. id and title are required and have
 * no mask bit, while is_critical, the only key with a default, clears bit 2 of mask when read.
 * After the object closes, a mask of -5 sends the values to the primary constructor, and any other
 * value sends them to the cached defaults constructor. toJson always writes all three keys.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes VehicleIssue in Moshi codegen's form: absent keys take the class defaults. */
class VehicleIssueJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleIssue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "is_critical")
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val isCriticalAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java, emptySet(), "isCritical")

    @Volatile
    private var constructorRef: Constructor<VehicleIssue>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VehicleIssue)"

    override fun fromJson(reader: JsonReader): VehicleIssue {
        var id: Int? = null
        var title: String? = null
        // Starts at false, but this value only matters on the primary path, where the key was
        // read. Otherwise bit 2 makes the constructor use the default of false.
        var isCritical: Boolean? = false
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // A null or missing title, like a null or missing id, ends the read with a
                // JsonDataException.
                1 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> {
                    // A JSON null is rejected rather than treated as false, and the error names
                    // both the Kotlin property and the JSON key.
                    isCritical = isCriticalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCritical", "is_critical", reader)
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every key with a default was present: the primary constructor takes the values as read.
        if (mask == -5) {
            // The cast holds because a mask of -5 means is_critical was read, and a null there
            // would already have thrown.
            return VehicleIssue(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                isCritical as Boolean,
            )
        }
        // Otherwise the defaults constructor fills in each absent key (a set mask bit).
        val constructor = constructorRef ?: VehicleIssue::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Example: {"id":3,"title":"Brakes"} keeps mask at -1, so bit 2 gives isCritical its
        // default of false. Adding "is_critical":true brings mask to -5 and takes the primary
        // path.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            isCritical,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleIssue?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("is_critical")
        isCriticalAdapter.toJson(writer, value.isCritical)
        writer.endObject()
    }
}
