/*
 * Maps NoParkZone to a JSON object with the seven keys listed in options and back. Each key is
 * decoded by a per-type Moshi adapter into a local. A mask tracks whether priority and work_hours,
 * the two fields with defaults, appeared. Once the object ends, the mask decides between the plain
 * constructor and a reflectively found defaults constructor, which is stored in constructorRef
 * after its first lookup. Writing emits every field in one fixed order.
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

class NoParkZoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoParkZone>() {
    /**
     * Each name's position is the value selectName returns. Positions 3 and 5 double as mask bits
     * and must stay equal to the constructor positions of priority and workHours.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "area", "color", "priority",
            "vehicle_types", "work_hours", "timezone")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val areaAdapter: JsonAdapter<Area> = moshi.adapter(Area::class.java,
            emptySet(), "area")

    private val colorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "color")

    private val vehicleTypesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "vehicleTypes")

    private val workHoursAdapter: JsonAdapter<List<List<Int>>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType)), emptySet(), "workHours")

    private val timezoneAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "timezone")

    // Cached synthetic defaults constructor of NoParkZone
    @Volatile
    private var constructorRef: Constructor<NoParkZone>? = null

    override fun fromJson(reader: JsonReader): NoParkZone {
        var id: Int? = null
        var area: Area? = null
        var color: String? = null
        // 0 is never the real default. An unread priority leaves bit 3 set, so the defaults
        // constructor uses 5 and discards this value.
        var priority: Int = 0
        var vehicleTypes: List<String>? = null
        var workHours: List<List<Int>>? = null
        var timezone: String? = null
        // Bits of parameters with defaults that were not read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values. A duplicate known key replaces the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> area = areaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area", reader)
                // color accepts JSON null and stays null when absent. The other fields reject null
                // with unexpectedNull.
                2 -> color = colorAdapter.fromJson(reader)
                3 -> {
                    priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> vehicleTypes = vehicleTypesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleTypes", "vehicle_types", reader)
                5 -> {
                    workHours = workHoursAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workHours", "work_hours", reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> timezone = timezoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone", "timezone", reader)
            }
        }
        reader.endObject()
        // -1 minus 8 (bit 3) minus 32 (bit 5) is -41, so this branch means both defaulted fields
        // were present and workHours is non-null. With only work_hours present, mask is -33 and
        // priority falls back to 5.
        if (mask == -41) {
            // All defaulted parameters were read, call the constructor directly
            return NoParkZone(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    area = area ?: throw Util.missingProperty("area", "area", reader),
                    color = color,
                    priority = priority,
                    vehicleTypes = vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicle_types", reader),
                    workHours = workHours as List<List<Int>>,
                    timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader)
            )
        } else {
            // Let the synthetic defaults constructor fill in the missing values
            val localConstructor: Constructor<NoParkZone> = this.constructorRef
                    ?: NoParkZone::class.java.getDeclaredConstructor(Int::class.java, Area::class.java,
                            String::class.java, Int::class.java, List::class.java, List::class.java,
                            String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The values go in constructor order, followed by mask and a null marker argument. id,
            // area, vehicleTypes and timezone still throw missingProperty when absent, even on
            // this path.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    area ?: throw Util.missingProperty("area", "area", reader),
                    color,
                    priority,
                    vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicle_types", reader),
                    workHours,
                    timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
                    mask,
                    null
            )
        }
    }

    /**
     * The output always contains priority and work_hours, so a round trip through fromJson reaches
     * the mask == -41 branch.
     */
    override fun toJson(writer: JsonWriter, value_: NoParkZone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("area")
        areaAdapter.toJson(writer, value_.area)
        writer.name("color")
        colorAdapter.toJson(writer, value_.color)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("vehicle_types")
        vehicleTypesAdapter.toJson(writer, value_.vehicleTypes)
        writer.name("work_hours")
        workHoursAdapter.toJson(writer, value_.workHours)
        writer.name("timezone")
        timezoneAdapter.toJson(writer, value_.timezone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NoParkZone)"
}
