/*
 * Converts BonusZone to and from JSON with Moshi, taking an adapter per value type from the Moshi
 * instance. fromJson reads keys by index into locals and throws when a non-null field gets an
 * explicit null. It clears a mask bit only for priority, bonus and work_hours, the three
 * parameters that have defaults. After the object ends, id, area, vehicle_types and timezone must
 * all have been seen, or a missing-property error is thrown. If all three defaulted keys were
 * present the constructor is called directly; otherwise a cached constructor that accepts the mask
 * is used.
 */
package tormevan.app.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tormevan.core.data.map.Area

class BonusZoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BonusZone>() {
    /**
     * Position in this list is the index selectName returns, and it matches both the when branches
     * and the parameter positions the mask bits refer to.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "area", "color", "priority", "vehicle_types", "bonus", "work_hours", "timezone")

    /**
     * Used for both id and priority.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val areaAdapter: JsonAdapter<Area> =
        moshi.adapter(Area::class.java, emptySet(), "area")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "vehicleTypes",
        )

    private val listOfListOfIntAdapter: JsonAdapter<List<List<Int>>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Integer::class.java)),
            emptySet(),
            "workHours",
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timezone")

    /**
     * Cached after the first lookup, so later objects that omit a defaulted key skip the
     * reflective search.
     */
    @Volatile
    private var constructorCache: Constructor<BonusZone>? = null

    override fun fromJson(reader: JsonReader): BonusZone {
        var id: Int? = null
        var area: Area? = null
        var color: String? = null
        // Starts at 0, not the class default; when priority is absent its mask bit stays set and
        // the constructor substitutes 3, so this 0 is discarded.
        var priority: Int? = 0
        var vehicleTypes: List<String>? = null
        var bonus: String? = null
        var workHours: List<List<Int>>? = null
        var timezone: String? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> area = areaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("area", "area", reader)
                // color has no default, so it needs no mask bit: a missing key and an explicit
                // null both yield null.
                2 -> color = nullableStringAdapter.fromJson(reader)
                3 -> {
                    priority = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("priority", "priority", reader)
                    // Bit 3 matches priority's parameter position; bonus clears bit 5 and
                    // work_hours clears bit 6.
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> vehicleTypes = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("vehicleTypes", "vehicle_types", reader)
                5 -> {
                    bonus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    workHours = listOfListOfIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("workHours", "work_hours", reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> timezone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timezone", "timezone", reader)
            }
        }
        reader.endObject()

        // 0xFFFFFF97 is -1 with bits 3, 5 and 6 cleared, meaning priority, bonus and work_hours
        // were all read; a zone without work_hours leaves bit 6 set, takes the reflective branch
        // and gets an empty list.
        if (mask == 0xFFFFFF97.toInt()) {
            return BonusZone(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                area = area ?: throw Util.missingProperty("area", "area", reader),
                color = color,
                priority = priority ?: 0,
                vehicleTypes = vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicle_types", reader),
                bonus = bonus,
                workHours = workHours as List<List<Int>>,
                timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorCache ?: BonusZone::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Area::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorCache = it }

            // Required properties are still checked before the call, so a zone missing timezone
            // fails with that JSON name on this path too.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                area ?: throw Util.missingProperty("area", "area", reader),
                color,
                priority,
                vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicle_types", reader),
                bonus,
                workHours,
                timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
                mask,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: BonusZone?,
    ) {
        // Null is rejected rather than written; callers that need a nullable value must wrap the
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("area")
        areaAdapter.toJson(writer, value.area)

        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)

        writer.name("priority")
        intAdapter.toJson(writer, value.priority)

        writer.name("vehicle_types")
        listOfStringAdapter.toJson(writer, value.vehicleTypes)

        writer.name("bonus")
        nullableStringAdapter.toJson(writer, value.bonus)

        writer.name("work_hours")
        listOfListOfIntAdapter.toJson(writer, value.workHours)

        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BonusZone)"
}
