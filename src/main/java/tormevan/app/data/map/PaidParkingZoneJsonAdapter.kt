/*
 * Converts PaidParkingZone objects to and from JSON objects with Moshi, using delegate adapters
 * that are built once from the Moshi instance passed in. fromJson matches each key against the
 * options list and keeps the values in locals. For each defaulted parameter that was present, it
 * clears a bit in mask0. If all three were present it calls the constructor directly; otherwise it
 * uses a cached reflective default-arguments constructor. toJson writes the eight keys back in
 * declaration order. Key names, option indexes, mask bits and the reflective parameter list all
 * follow the constructor's parameter order, so a change to PaidParkingZone must update all of them
 * together.
 */
package tormevan.app.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tormevan.core.data.map.Area
import java.lang.reflect.Constructor

class PaidParkingZoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaidParkingZone>() {
    /**
     * selectName returns the position of a matched key in this list, from 0 for "id" up to 7 for
     * "timezone", and -1 for any other key; the when branches in fromJson depend on exactly this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "area", "color", "priority",
        "vehicle_types", "fee", "work_hours", "timezone")

    /**
     * Shared by id and priority; because it targets the primitive int type, fromJson treats a null
     * result (a JSON null) as an unexpectedNull error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val areaAdapter: JsonAdapter<Area> = moshi.adapter(Area::class.java, emptySet(), "area")

    /**
     * Serves both nullable strings, color and fee, so a JSON null for either is kept as null
     * rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "color")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "vehicleTypes")

    private val listOfListOfIntAdapter: JsonAdapter<List<List<Int>>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType)), emptySet(),
        "workHours")

    /**
     * Same String type as stringAdapter but typed non-null for timezone; a JSON null read through
     * it is still rejected in fromJson.
     */
    private val timezoneAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "timezone")

    /**
     * The reflective default-arguments constructor is looked up on the first fromJson call that
     * omits a defaulted key and is reused after that; threads making that first call together may
     * each look it up, and one result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PaidParkingZone>? = null

    /**
     * The 41 is only the builder's initial capacity; the text built is 37 characters long.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PaidParkingZone").append(')')
    }

    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    override fun fromJson(
        reader: JsonReader
    ): PaidParkingZone {
        // Required fields start as null so that a key never seen can be reported by
        // missingProperty once the object ends.
        var id: Int? = null
        var area: Area? = null
        var color: String? = null
        // Starts at 0, not 4; when the key is absent this 0 is still passed to the reflective
        // constructor, which ignores it because bit 0x8 stays set and uses the default instead.
        var priority: Int = 0
        var vehicleTypes: List<String>? = null
        var fee: String? = null
        var workHours: List<List<Int>>? = null
        var timezone: String? = null
        // -1 has every bit set, which the default-arguments constructor reads as "use the default"
        // for every parameter; bits 0x8, 0x20 and 0x40 are positions 3, 5 and 6, which hold
        // priority, fee and workHours.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value; an explicit JSON null for id
                    // fails here, while an absent id fails only after endObject.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    area = areaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area",
                        reader)
                }
                // color has no default in PaidParkingZone, so it owns no mask bit; an absent key
                // and a JSON null both leave it null.
                2 -> color = stringAdapter.fromJson(reader)
                3 -> {
                    priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
                        "priority", reader)
                    // Clearing bit 0x8 records that priority came from JSON, so the default of 4
                    // is not applied.
                    mask0 = mask0 and (0x8).inv()
                }
                4 -> {
                    vehicleTypes = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("vehicleTypes", "vehicle_types", reader)
                }
                5 -> {
                    // A JSON null here still clears bit 0x20, so fee is passed explicitly as null,
                    // which equals the default anyway.
                    fee = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20).inv()
                }
                6 -> {
                    // Unlike fee, workHours rejects an explicit null; only a missing key produces
                    // the empty-list default.
                    workHours = listOfListOfIntAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("workHours", "work_hours", reader)
                    mask0 = mask0 and (0x40).inv()
                }
                7 -> {
                    timezone = timezoneAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("timezone", "timezone", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Checks for required fields wait until the object is closed, so an absent key is reported
        // as a missing property, not a null value.
        reader.endObject()
        // The value compared is -105, which matches only when all three defaulted keys appeared;
        // the workHours cast is then sound because bit 0x40 is cleared only after a non-null list
        // is stored. Example: JSON with priority and work_hours but no fee leaves mask0 at -73, so
        // bit 0x20 is still set, the else branch runs and the constructor supplies fee's default
        // of null.
        if (mask0 == (0x8 or 0x20 or 0x40).inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PaidParkingZone(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                area = area ?: throw Util.missingProperty("area", "area", reader),
                color = color,
                priority = priority,
                vehicleTypes = vehicleTypes ?: throw Util.missingProperty("vehicleTypes",
                    "vehicle_types", reader),
                fee = fee,
                workHours = workHours as kotlin.collections.List<kotlin.collections.List<kotlin.Int>>,
                timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader)
            )
        } else {
            // The lookup names the eight parameter types, then the int mask and the
            // DefaultConstructorMarker slot that Kotlin adds to constructors with default
            // arguments; mask0 and a null marker fill those last two positions.
            @Suppress("DEPRECATION")
            return (this.constructorRef ?: PaidParkingZone::class.java.getDeclaredConstructor(
                kotlin.Int::class.javaPrimitiveType, Area::class.java, String::class.java,
                kotlin.Int::class.javaPrimitiveType, List::class.java, String::class.java,
                List::class.java, String::class.java, kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the constructor that was found, so later calls skip the reflective
                // lookup.
                this.constructorRef = it
            }).newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                area ?: throw Util.missingProperty("area", "area", reader),
                color,
                priority,
                vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicle_types", reader),
                fee,
                workHours,
                timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
                mask0,
                /* DefaultConstructorMarker */null
            )
        }
    }

    /**
     * Writes every key, including color and fee; whether a null one appears in the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PaidParkingZone?
    ) {
        // Writing a null zone is refused here; a nullable value has to go through a nullSafe()
        // wrapper of this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("area")
        areaAdapter.toJson(writer, value_.area)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("priority")
        // priority is written even when it equals the default 4.
        intAdapter.toJson(writer, value_.priority)
        writer.name("vehicle_types")
        listOfStringAdapter.toJson(writer, value_.vehicleTypes)
        writer.name("fee")
        stringAdapter.toJson(writer, value_.fee)
        writer.name("work_hours")
        listOfListOfIntAdapter.toJson(writer, value_.workHours)
        writer.name("timezone")
        timezoneAdapter.toJson(writer, value_.timezone)
        writer.endObject()
    }
}
