/*
 * Converts a Fleet object to and from JSON. fromJson tracks in one mask which defaulted keys were
 * present (title as bit 1, name as bit 2). It uses the primary constructor when both were present,
 * and the cached defaults constructor otherwise.
 */
package tormevan.app.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes Fleet in Moshi codegen's form: absent keys take the class defaults. */
class FleetJsonAdapter(moshi: Moshi) : JsonAdapter<Fleet>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "name")
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Fleet>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Fleet)"

    override fun fromJson(reader: JsonReader): Fleet {
        var id: Int? = null
        var title: String? = null
        var name: String? = null
        // Starts with every bit set, which means use the default; a bit is cleared as its key is
        // read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id has no default and so no mask bit; a JSON null fails here, and a missing key
                // fails when the object is built.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    // A null title is accepted and still counts as present.
                    title = titleAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    // name may not be null even though it has a default; an explicit null throws
                    // instead of taking the default.
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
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
        if (mask == -7) {
            // -1 with bits 1 and 2 cleared is -7; name is non-null here, because a null name
            // already threw.
            return Fleet(
                id ?: throw Util.missingProperty("id", "id", reader),
                title,
                name as String,
            )
        }
        // Otherwise the defaults constructor fills in each absent key (a set mask bit).
        val constructor = constructorRef ?: Fleet::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The mask keeps a set bit for each absent key, for example -3 when only title was read,
        // so name takes its default; the boxed id is unboxed into the int parameter.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            title,
            name,
            mask,
            null,
        )
    }

    /**
     * Writes all three keys; a null title is handed to the writer as null.
     */
    override fun toJson(writer: JsonWriter, value: Fleet?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
