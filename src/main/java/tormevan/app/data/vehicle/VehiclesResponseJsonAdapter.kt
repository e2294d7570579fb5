/*
 * Converts VehiclesResponse to and from JSON with Moshi, handing each field to a child adapter
 * obtained from the Moshi instance at construction. fromJson walks the object once and matches
 * keys by their index in options. It stores each value in a local and clears a bit in mask0 for
 * the ten fields that can fall back to a default. After the loop it calls the constructor directly
 * when all ten were read; otherwise it builds the object through the Kotlin default-arguments
 * constructor, which is looked up once and cached in constructorRef. toJson writes every property
 * back under the same keys.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tormevan.app.data.user.Fleet
import java.lang.reflect.Constructor

class VehiclesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehiclesResponse>() {
    /**
     * The position of each name here is the number the when in fromJson switches on, so reordering
     * or inserting a name means renumbering those branches. elapsedMillisSinceBootWhenCreated is
     * the only camelCase key, and the stations property is read from dock_stations.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active_vehicle_ids",
        "vehicles",
        "message_title",
        "message_description",
        "night_mode",
        "left_reservation_seconds",
        "show_add_balance_bar",
        "user_location_outdated",
        "fleets",
        "currently_not_operating",
        "elapsedMillisSinceBootWhenCreated",
        "addons",
        "zone_update_timestamp",
        "dock_stations")

    /**
     * Each child adapter is resolved once, when this adapter is built; the trailing string is the
     * property name Moshi uses in its error messages.
     */
    private val activeVehicleIdsAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "activeVehicleIds")

    private val vehiclesAdapter: JsonAdapter<List<Vehicle>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Vehicle::class.java), emptySet(),
            "vehicles")

    /**
     * Shared by message_title, message_description and night_mode; because the type is nullable,
     * an explicit JSON null passes through without an error.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "messageTitle")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "leftReservationSeconds")

    /**
     * booleanAdapter serves three keys and longAdapter serves two. Although they are typed
     * non-null, fromJson still checks their results with an elvis, so a JSON null raises
     * unexpectedNull naming the JSON key.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "showAddBalanceBar")

    private val fleetsAdapter: JsonAdapter<List<Fleet>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Fleet::class.java), emptySet(),
            "fleets")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(),
            "elapsedMillisSinceBootWhenCreated")

    private val addonsAdapter: JsonAdapter<List<Addon>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Addon::class.java), emptySet(),
            "addons")

    private val stationsAdapter: JsonAdapter<List<Station>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Station::class.java), emptySet(),
            "stations")

    @Volatile
    private var constructorRef: Constructor<VehiclesResponse>? = null

    /**
     * Fields missing from the input keep the initial values below, such as false for the Booleans
     * and 0 for elapsedMillisSinceBootWhenCreated. These values matter only when the matching mask
     * bit is cleared, because for each set bit the defaults constructor uses the class's own
     * default instead.
     */
    override fun fromJson(reader: JsonReader): VehiclesResponse {
        var activeVehicleIds: List<Int>? = null
        var vehicles: List<Vehicle>? = null
        var messageTitle: String? = null
        var messageDescription: String? = null
        var nightMode: String? = null
        var leftReservationSeconds: Int? = null
        var showAddBalanceBar = false
        var isUserLocationOutdated = false
        var fleets: List<Fleet>? = null
        var currentlyNotOperating = false
        var elapsedMillisSinceBootWhenCreated = 0L
        var addons: List<Addon>? = null
        var zoneUpdateTimestamp: Long? = null
        var stations: List<Station>? = null
        // mask0 starts with every bit set, and reading the parameter at position n clears bit n.
        // For example, reading active_vehicle_ids computes -1 and 0xfffffffe, which gives -2, with
        // bit 0 cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activeVehicleIds = activeVehicleIdsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activeVehicleIds",
                            "active_vehicle_ids",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    vehicles = vehiclesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vehicles", "vehicles", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                // message_title and message_description clear no bit, so bits 2 and 3 stay set and
                // the final check expects them set. A missing value simply leaves null.
                2 -> messageTitle = stringAdapter.fromJson(reader)
                3 -> messageDescription = stringAdapter.fromJson(reader)
                4 -> {
                    nightMode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    leftReservationSeconds = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    showAddBalanceBar = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showAddBalanceBar",
                            "show_add_balance_bar",
                            reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    isUserLocationOutdated = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isUserLocationOutdated",
                            "user_location_outdated",
                            reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    fleets = fleetsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fleets", "fleets", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    currentlyNotOperating = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentlyNotOperating",
                            "currently_not_operating",
                            reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    elapsedMillisSinceBootWhenCreated = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("elapsedMillisSinceBootWhenCreated",
                            "elapsedMillisSinceBootWhenCreated",
                            reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    addons = addonsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("addons", "addons", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                // zone_update_timestamp and dock_stations have no mask bit. An explicit null fails
                // here, and a missing key fails with missingProperty after the loop on either
                // construction path.
                12 -> zoneUpdateTimestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("zoneUpdateTimestamp",
                        "zone_update_timestamp",
                        reader)

                13 -> stations = stationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stations",
                    "dock_stations",
                    reader)

                -1 -> {
                    // selectName returns -1 for a key not in options. Both the name and its whole
                    // value are skipped, including any nested array or object, so unknown fields
                    // do not stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff00c has bits 0, 1 and 4 through 11 cleared and bits 2, 3 and 12 upward set, so
        // equality means all ten default-capable fields appeared. If night_mode was absent, bit 4
        // stays set, mask0 is 0xfffff01c, and the reflective branch runs.
        if (mask0 == 0xfffff00c.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return VehiclesResponse(
                activeVehicleIds = activeVehicleIds as List<Int>,
                vehicles = vehicles as List<Vehicle>,
                messageTitle = messageTitle,
                messageDescription = messageDescription,
                nightMode = nightMode,
                leftReservationSeconds = leftReservationSeconds,
                showAddBalanceBar = showAddBalanceBar,
                isUserLocationOutdated = isUserLocationOutdated,
                fleets = fleets as List<Fleet>,
                currentlyNotOperating = currentlyNotOperating,
                elapsedMillisSinceBootWhenCreated = elapsedMillisSinceBootWhenCreated,
                addons = addons as List<Addon>,
                zoneUpdateTimestamp = zoneUpdateTimestamp ?: throw Util.missingProperty(
                    "zoneUpdateTimestamp",
                    "zone_update_timestamp",
                    reader),
                stations = stations ?: throw Util.missingProperty("stations",
                    "dock_stations",
                    reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor for default parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef
                ?: VehiclesResponse::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    List::class.java,
                    Long::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The Kotlin synthetic constructor takes the declared parameters, then the bitmask,
            // then a DefaultConstructorMarker slot passed as null. The types given to
            // getDeclaredConstructor must match this argument order exactly.
            return localConstructorRef.newInstance(
                activeVehicleIds,
                vehicles,
                messageTitle,
                messageDescription,
                nightMode,
                leftReservationSeconds,
                showAddBalanceBar,
                isUserLocationOutdated,
                fleets,
                currentlyNotOperating,
                elapsedMillisSinceBootWhenCreated,
                addons,
                zoneUpdateTimestamp ?: throw Util.missingProperty("zoneUpdateTimestamp",
                    "zone_update_timestamp",
                    reader),
                stations ?: throw Util.missingProperty("stations", "dock_stations", reader),
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Writes every property in a fixed order under the same key names fromJson reads, so this
     * adapter can read its own output back. A null top-level value is rejected unless the adapter
     * is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: VehiclesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active_vehicle_ids")
        activeVehicleIdsAdapter.toJson(writer, value.activeVehicleIds)
        writer.name("vehicles")
        vehiclesAdapter.toJson(writer, value.vehicles)
        writer.name("message_title")
        stringAdapter.toJson(writer, value.messageTitle)
        writer.name("message_description")
        stringAdapter.toJson(writer, value.messageDescription)
        writer.name("night_mode")
        stringAdapter.toJson(writer, value.nightMode)
        writer.name("left_reservation_seconds")
        nullableIntAdapter.toJson(writer, value.leftReservationSeconds)
        writer.name("show_add_balance_bar")
        booleanAdapter.toJson(writer, value.showAddBalanceBar)
        writer.name("user_location_outdated")
        booleanAdapter.toJson(writer, value.isUserLocationOutdated)
        writer.name("fleets")
        fleetsAdapter.toJson(writer, value.fleets)
        writer.name("currently_not_operating")
        booleanAdapter.toJson(writer, value.currentlyNotOperating)
        writer.name("elapsedMillisSinceBootWhenCreated")
        longAdapter.toJson(writer, value.elapsedMillisSinceBootWhenCreated)
        writer.name("addons")
        addonsAdapter.toJson(writer, value.addons)
        writer.name("zone_update_timestamp")
        longAdapter.toJson(writer, value.zoneUpdateTimestamp)
        writer.name("dock_stations")
        stationsAdapter.toJson(writer, value.stations)
        writer.endObject()
    }

    /**
     * The 44 is only an initial capacity for the builder.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VehiclesResponse").append(')')
    }
}
