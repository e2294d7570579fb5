/*
 * Converts TaxiOperationalZone objects to and from JSON objects with the keys area, color and
 * badge. Each value goes through an adapter obtained from the Moshi instance given at
 * construction. Reading fills local variables in one pass over the object. A JSON null for area or
 * color is rejected at once, but a missing area or color is reported only after the object closes.
 * An int mask records whether badge was read, and it decides between the plain constructor and the
 * Kotlin default-argument constructor, which is looked up by reflection once and then cached.
 */
package tormevan.app.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

import tormevan.core.data.map.Area
import tormevan.core.data.map.ZoneBadge

class TaxiOperationalZoneJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiOperationalZone>() {
    /**
     * Each name's position in this list is the index selectName returns and the when branch that
     * handles it, so reordering the names means renumbering the branches.
     */
    private val options = JsonReader.Options.of("area", "color", "badge")
    private val areaAdapter: JsonAdapter<Area> = moshi.adapter(Area::class.java, emptySet(), "area")
    private val colorAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "color")
    private val badgeAdapter: JsonAdapter<ZoneBadge?> =
        moshi.adapter(ZoneBadge::class.java, emptySet(), "badge")
    /**
     * Set by whichever read first takes the reflective path. Concurrent first reads may each look
     * the constructor up, and each stores an equivalent Constructor.
     */
    @Volatile
    private var constructor: Constructor<TaxiOperationalZone>? = null
    override fun toString(): String = "GeneratedJsonAdapter(TaxiOperationalZone)"
    override fun fromJson(reader: JsonReader): TaxiOperationalZone {
        var area: Area? = null
        var color: String? = null
        var badge: ZoneBadge? = null
        // A bit stays set for every defaulted parameter that was not read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options give -1 and are skipped along with their values, so
                    // extra keys in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    area = areaAdapter.fromJson(reader)
                    if (area == null) {
                        throw Util.unexpectedNull("area", "area", reader)
                    }
                }
                1 -> {
                    color = colorAdapter.fromJson(reader)
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                }
                2 -> {
                    badge = badgeAdapter.fromJson(reader)
                    // Clears bit value 4, the position of badge. A JSON null still counts as read,
                    // so badge then stays null rather than taking its default.
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with only bit value 4 cleared, meaning badge was read and no default is needed.
        if (mask == -5) {
            return TaxiOperationalZone(
                area = area ?: throw Util.missingProperty("area", "area", reader),
                color = color ?: throw Util.missingProperty("color", "color", reader),
                badge = badge,
            )
        }
        val localConstructor = this.constructor
            ?: TaxiOperationalZone::class.java.getDeclaredConstructor(
                Area::class.java,
                String::class.java,
                ZoneBadge::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructor = it }
        return localConstructor.newInstance(
            area ?: throw Util.missingProperty("area", "area", reader),
            color ?: throw Util.missingProperty("color", "color", reader),
            badge,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxiOperationalZone?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("area")
        areaAdapter.toJson(writer, value_.area)
        writer.name("color")
        colorAdapter.toJson(writer, value_.color)
        writer.name("badge")
        badgeAdapter.toJson(writer, value_.badge)
        writer.endObject()
    }
}
