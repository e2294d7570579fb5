/*
 * Reads a RentZone from a JSON object keyed "id", "area", "color", "badge" and "return_zones_ids",
 * and writes it back with the keys in that order. The area and badge are handed to the Area and
 * ZoneBadge adapters that Moshi supplies. Each key's value lands in a nullable local as it is met,
 * in any order. After the object closes, every local is checked, so a missing key throws, while a
 * JSON null has already thrown during the loop. Unknown keys are skipped, so extra keys do not
 * break reading.
 */
package tormevan.app.data.rent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tormevan.core.data.map.Area
import tormevan.core.data.map.ZoneBadge

class RentZoneJsonAdapter(moshi: Moshi) : JsonAdapter<RentZone>() {

    /**
     * The position of each key is the index that selectName returns and that the when below
     * matches on, so "return_zones_ids" is 4.
     */
    private val options = JsonReader.Options.of(
        "id", "area", "color", "badge", "return_zones_ids",
    )
    private val intAdapter: JsonAdapter<Int>                 = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val areaAdapter: JsonAdapter<Area>               = moshi.adapter(Area::class.java, emptySet(), "area")
    private val stringAdapter: JsonAdapter<String>           = moshi.adapter(String::class.java, emptySet(), "color")
    private val badgeAdapter: JsonAdapter<ZoneBadge>         = moshi.adapter(ZoneBadge::class.java, emptySet(), "badge")
    /**
     * The element type is the boxed Integer because a List cannot hold primitive ints. Moshi
     * resolves it to its Int adapter for each element.
     */
    private val returnZoneIdsAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "returnZoneIds",
    )

    override fun fromJson(reader: JsonReader): RentZone {
        var id:            Int?          = null
        var area:          Area?         = null
        var color:         String?       = null
        var badge:         ZoneBadge?    = null
        var returnZoneIds: List<Int>?    = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0    -> id            = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1    -> area          = areaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("area", "area", reader)
                2    -> color         = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("color", "color", reader)
                3    -> badge         = badgeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("badge", "badge", reader)
                4    -> returnZoneIds = returnZoneIdsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("returnZoneIds", "return_zones_ids", reader)
            }
        }
        reader.endObject()

        // For example, an object with id, area, color and badge but no "return_zones_ids" reads
        // through the loop and throws here for returnZoneIds. An empty array [] is accepted as an
        // empty list.
        return RentZone(
            id            = id            ?: throw Util.missingProperty("id",            "id",               reader),
            area          = area          ?: throw Util.missingProperty("area",          "area",             reader),
            color         = color         ?: throw Util.missingProperty("color",         "color",            reader),
            badge         = badge         ?: throw Util.missingProperty("badge",         "badge",            reader),
            returnZoneIds = returnZoneIds ?: throw Util.missingProperty("returnZoneIds", "return_zones_ids", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RentZone?) {
        // Writing a null zone directly throws, so callers that need null output must wrap this
        // adapter with nullSafe().
        val zone = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id");               intAdapter.toJson(writer, zone.id)
        writer.name("area");             areaAdapter.toJson(writer, zone.area)
        writer.name("color");            stringAdapter.toJson(writer, zone.color)
        writer.name("badge");            badgeAdapter.toJson(writer, zone.badge)
        writer.name("return_zones_ids"); returnZoneIdsAdapter.toJson(writer, zone.returnZoneIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RentZone)"
}
