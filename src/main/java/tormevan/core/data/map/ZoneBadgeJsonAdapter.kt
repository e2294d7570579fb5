/*
 * Reads a zone badge from JSON and writes it back, keeping Kotlin's default for zone_id, the one
 * key that may be absent. label and position are required and non-null, while zone_id may be
 * missing or null. The mask bit for zone_id records whether the key appeared: the primary
 * constructor is used when it did, and the cached defaults constructor when it did not. Both paths
 * demand label and position, so a badge without them is never built.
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

/** Reads and writes ZoneBadge in Moshi codegen's form: absent keys take the class defaults. */
class ZoneBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<ZoneBadge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("zone_id", "label", "position")
    /**
     * This is the boxed Int type, so a JSON null reads as null instead of failing.
     */
    private val zoneIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "zoneId")
    private val labelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")
    private val positionAdapter: JsonAdapter<Coordinates?> = moshi.adapter(Coordinates::class.java, emptySet(), "position")

    @Volatile
    private var constructorRef: Constructor<ZoneBadge>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ZoneBadge)"

    override fun fromJson(reader: JsonReader): ZoneBadge {
        var zoneId: Int? = null
        var label: String? = null
        var position: Coordinates? = null
        // Only bit 0 (zone_id) is tracked, because label and position have no default. An object
        // with zone_id 3, a label and a position ends with mask -2; one with only label and
        // position keeps -1.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    zoneId = zoneIdAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null and a missing
                    // key both end as a null zoneId.
                    mask = mask and (1 shl 0).inv()
                }
                1 -> label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                2 -> position = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every key with a default was present: the primary constructor takes the values as read.
        if (mask == -2) {
            return ZoneBadge(
                zoneId,
                label ?: throw Util.missingProperty("label", "label", reader),
                position ?: throw Util.missingProperty("position", "position", reader),
            )
        }
        // Otherwise the defaults constructor fills in each absent key (a set mask bit).
        val constructor = constructorRef ?: ZoneBadge::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            Coordinates::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Mask -1 makes the constructor substitute the null default for zoneId; label and position
        // pass through as read.
        return constructor.newInstance(
            zoneId,
            label ?: throw Util.missingProperty("label", "label", reader),
            position ?: throw Util.missingProperty("position", "position", reader),
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ZoneBadge?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("zone_id")
        zoneIdAdapter.toJson(writer, value.zoneId)
        writer.name("label")
        labelAdapter.toJson(writer, value.label)
        writer.name("position")
        positionAdapter.toJson(writer, value.position)
        writer.endObject()
    }
}
