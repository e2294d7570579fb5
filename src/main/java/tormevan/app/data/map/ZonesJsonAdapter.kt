/*
 * Reads and writes Zones as JSON through Moshi. fromJson matches each key against a fixed name
 * table and hands each list to its own element adapter. It also records in a bit mask which
 * defaulted lists were seen. When all six lists were present it calls the constructor directly.
 * Otherwise it calls the Kotlin defaults constructor, found by reflection and cached, so that
 * absent lists become empty. toJson writes all seven keys in the same order every time.
 */
package tormevan.app.data.map

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

@Suppress("NAME_SHADOWING", "DEPRECATION")
class ZonesJsonAdapter(moshi: Moshi) : JsonAdapter<Zones>() {
    /**
     * The names are in the order whose indexes 0 to 6 the when branches in fromJson switch on.
     * Reordering them without reordering the branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("zones", "speed_limit_zones", "no_parking_zones", "no_go_zones",
            "bonus_zones", "paid_zones", "zone_update_timestamp")

    /**
     * Each list adapter comes from the Moshi instance as List of the element type, so elements are
     * parsed by whatever that instance provides for the zone class.
     */
    private val parkingZonesAdapter: JsonAdapter<List<ParkZone>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ParkZone::class.java),
            emptySet(), "parkingZones")

    private val speedLimitZonesAdapter: JsonAdapter<List<SpeedLimitZone>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SpeedLimitZone::class.java),
            emptySet(), "speedLimitZones")

    private val noParkingZonesAdapter: JsonAdapter<List<NoParkZone>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NoParkZone::class.java),
            emptySet(), "noParkingZones")

    private val noGoZonesAdapter: JsonAdapter<List<NoGoZone>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NoGoZone::class.java),
            emptySet(), "noGoZones")

    private val bonusZonesAdapter: JsonAdapter<List<BonusZone>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BonusZone::class.java),
            emptySet(), "bonusZones")

    private val paidParkingZonesAdapter: JsonAdapter<List<PaidParkingZone>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaidParkingZone::class.java),
            emptySet(), "paidParkingZones")

    /**
     * Built for the primitive long type, matching the non-null Long parameter of Zones.
     */
    private val updateTimestampAdapter: JsonAdapter<Long> =
            moshi.adapter(java.lang.Long.TYPE, emptySet(), "updateTimestamp")

    /**
     * Reflective defaults constructor, looked up on first use and reused afterwards. Concurrent
     * first calls may each look it up, which only repeats the work.
     */
    @Volatile
    private var zonesConstructor: Constructor<Zones>? = null

    override fun fromJson(reader: JsonReader): Zones {
        var parkingZones: List<ParkZone>? = null
        var speedLimitZones: List<SpeedLimitZone>? = null
        var noParkingZones: List<NoParkZone>? = null
        var noGoZones: List<NoGoZone>? = null
        var bonusZones: List<BonusZone>? = null
        var paidParkingZones: List<PaidParkingZone>? = null
        var updateTimestamp: Long? = null
        // All bits start set. A set bit means the parameter was not read and takes its default.
        // Bits 0 to 5 stand for the six lists in declaration order.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. A key seen
            // twice overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested content included, so unknown keys
                    // are ignored.
                    reader.skipValue()
                }
                0 -> {
                    parkingZones = parkingZonesAdapter.fromJson(reader)
                    if (parkingZones == null) {
                        // An explicit JSON null is an error here; it does not fall back to the
                        // empty default.
                        throw Util.unexpectedNull("parkingZones", "zones", reader)
                    }
                    // Clears bit 0. For example, after reading only zones and paid_zones, mask0
                    // equals 0x21.inv().
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    speedLimitZones = speedLimitZonesAdapter.fromJson(reader)
                    if (speedLimitZones == null) {
                        throw Util.unexpectedNull("speedLimitZones", "speed_limit_zones", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    noParkingZones = noParkingZonesAdapter.fromJson(reader)
                    if (noParkingZones == null) {
                        throw Util.unexpectedNull("noParkingZones", "no_parking_zones", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    noGoZones = noGoZonesAdapter.fromJson(reader)
                    if (noGoZones == null) {
                        throw Util.unexpectedNull("noGoZones", "no_go_zones", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    bonusZones = bonusZonesAdapter.fromJson(reader)
                    if (bonusZones == null) {
                        throw Util.unexpectedNull("bonusZones", "bonus_zones", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    paidParkingZones = paidParkingZonesAdapter.fromJson(reader)
                    if (paidParkingZones == null) {
                        throw Util.unexpectedNull("paidParkingZones", "paid_zones", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    updateTimestamp = updateTimestampAdapter.fromJson(reader)
                    // The timestamp has no mask bit because it has no default. Its absence is
                    // caught only after the object is closed.
                    if (updateTimestamp == null) {
                        throw Util.unexpectedNull("updateTimestamp", "zone_update_timestamp", reader)
                    }
                }
            }
        }
        reader.endObject()
        // 0x3f.inv() means bits 0 to 5 are all cleared, so every list was read and none needs a
        // default.
        if (mask0 == 0x3f.inv()) {
            // All parameters with defaults are non-null, we can call the constructor
            return Zones(
                    parkingZones as List<ParkZone>,
                    speedLimitZones as List<SpeedLimitZone>,
                    noParkingZones as List<NoParkZone>,
                    noGoZones as List<NoGoZone>,
                    bonusZones as List<BonusZone>,
                    paidParkingZones as List<PaidParkingZone>,
                    updateTimestamp ?:
                        throw Util.missingProperty("updateTimestamp", "zone_update_timestamp",
                        reader)
                    )
        } else {
            // Reflectively invoke the synthetic defaults constructor, omitting arguments for absent
            // defaults parameters

            var localConstructor = zonesConstructor

            if (localConstructor == null) {
                // Signature of the synthetic constructor: the seven declared parameters, then the
                // Int mask and a marker argument that is passed as null.
                localConstructor = Zones::class.java.getDeclaredConstructor(List::class.java,List::class.java,List::class.java,List::class.java,List::class.java,List::class.java,java.lang.Long.TYPE,Integer.TYPE,DefaultConstructorMarker::class.java)
                zonesConstructor = localConstructor
            }

            // Absent lists are passed as null, and the constructor uses their set mask bits to
            // substitute emptyList(). A missing timestamp still throws before the call.
            return localConstructor.newInstance(parkingZones, speedLimitZones, noParkingZones, noGoZones, bonusZones, paidParkingZones, updateTimestamp ?:
                        throw Util.missingProperty("updateTimestamp", "zone_update_timestamp",
                reader),
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Zones?) {
        // Accepts non-null values only; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, empty lists included, so output read back by fromJson takes the
        // direct-constructor path.
        writer.beginObject()
        writer.name("zones")
        parkingZonesAdapter.toJson(writer, value_.parkingZones)
        writer.name("speed_limit_zones")
        speedLimitZonesAdapter.toJson(writer, value_.speedLimitZones)
        writer.name("no_parking_zones")
        noParkingZonesAdapter.toJson(writer, value_.noParkingZones)
        writer.name("no_go_zones")
        noGoZonesAdapter.toJson(writer, value_.noGoZones)
        writer.name("bonus_zones")
        bonusZonesAdapter.toJson(writer, value_.bonusZones)
        writer.name("paid_zones")
        paidParkingZonesAdapter.toJson(writer, value_.paidParkingZones)
        writer.name("zone_update_timestamp")
        updateTimestampAdapter.toJson(writer, value_.updateTimestamp)
        writer.endObject()
    }

    /**
     * Text returned when the adapter is printed.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("Zones").append(')')
    }
}
