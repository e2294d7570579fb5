/*
 * Decodes a zone outline's points list and encodes it again; an absent points key falls back to
 * the empty list that Area declares as its default. A bit mask that starts with all bits set
 * tracks which keys were present, and reading a key clears its bit. The final mask decides between
 * Area's primary constructor and Kotlin's defaults constructor, which is looked up by reflection
 * once and then cached.
 */
package tormevan.core.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tormevan.app.data.map.Coordinates

/** Reads and writes Area in Moshi codegen's form: absent keys take the class defaults. */
class AreaJsonAdapter(moshi: Moshi) : JsonAdapter<Area>() {
    private val options: JsonReader.Options = JsonReader.Options.of("points")
    private val pointsAdapter: JsonAdapter<List<Coordinates>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Coordinates::class.java), emptySet(), "points")

    @Volatile
    private var constructorRef: Constructor<Area>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Area)"

    override fun fromJson(reader: JsonReader): Area {
        var points: List<Coordinates>? = null
        // Bit 0 stands for points; once points is read the mask is -1 and ~1 = -2, the value the
        // check below looks for.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for points is rejected rather than falling back to the
                    // empty default.
                    points = pointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
                    mask = mask and (1 shl 0).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every key with a default was present: the primary constructor takes the values as read.
        if (mask == -2) {
            return Area(
                points as List<Coordinates>,
            )
        }
        // Otherwise the defaults constructor fills in each absent key (a set mask bit).
        val constructor = constructorRef ?: Area::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // With mask -1, the defaults constructor replaces the null points with emptyList(); the
        // trailing null fills the marker parameter.
        return constructor.newInstance(
            points,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: Area?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("points")
        pointsAdapter.toJson(writer, value.points)
        writer.endObject()
    }
}
