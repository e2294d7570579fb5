/*
 * Converts between a vehicle's JSON object and Vehicle with Moshi, using the 32 keys listed in
 * options. fromJson reads the object once, keeping each recognized value in a local. For each
 * property that has a Kotlin default, it also clears one bit of mask0. It then calls the primary
 * constructor when every defaulted key was seen; otherwise it calls the defaults constructor
 * through reflection and caches it in constructorRef. toJson writes the same keys in the same
 * order, and nested values in both directions go through per-type delegate adapters, several of
 * which are shared by properties of the same type.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tormevan.app.data.map.Coordinates
import app.data.remote.VehicleKind as CardLayout
import app.data.remote.PowerType as FuelType

/**
 * Construct once per Moshi instance: every delegate adapter is resolved in the field initializers
 * below, so a type Moshi cannot adapt fails at construction rather than in the middle of a parse.
 */
class VehicleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Vehicle>() {
    /**
     * Reflective handle to Vehicle's defaults constructor, looked up by the first fromJson call
     * that misses a defaulted key and reused afterwards. Volatile makes a stored handle visible to
     * other threads; concurrent first calls may each do the lookup, and storing either result is
     * equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<Vehicle>? = null

    /**
     * selectName returns a name's index here, and that index is also the mask0 bit the property
     * clears. Adding or reordering names therefore means renumbering the when branches and the
     * 0x10000041 constant together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "battery_level",
            "battery_info",
            "price_info",
            "image_url",
            "coordinates",
            "noke_mac",
            "is_active_ride",
            "park_info",
            "ride_seconds",
            "reservation_minutes",
            "left_reservation_seconds",
            "type",
            "distance",
            "ride_info",
            "nr",
            "manual_unlock",
            "manual_locker_code",
            "battery_mode",
            "map_icons",
            "allow_pause",
            "pause_info",
            "is_paused",
            "card_layout",
            "fuel_type",
            "addons",
            "active_addons",
            "model_id",
            "dock_station_configuration_id",
            "dock_station_id",
            "createdTimestamp",
        )

    /**
     * Delegates are shared per type, not per property; the third argument only names the field in
     * Moshi's lookup errors. This one reads non-null ints for both id and model_id.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * Serves every nullable String property, from name through dock_station_configuration_id.
     */
    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Boxed Int, so a JSON null yields null; shared by battery_level, reservation_minutes,
     * left_reservation_seconds and dock_station_id.
     */
    private val batteryLevelAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "batteryLevel")
    private val coordinatesAdapter: JsonAdapter<Coordinates> = moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")
    /**
     * Shared by is_active_ride, allow_pause and is_paused; it returns null on a JSON null, which
     * each call site turns into an error.
     */
    private val isActiveRideAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActiveRide")
    /**
     * Reads both ride_seconds and createdTimestamp.
     */
    private val rideSecondsAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "rideSeconds")
    private val distanceAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "distance")
    private val manualUnlockAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "manualUnlock")
    /**
     * Reads battery_mode only; its call site rejects null.
     */
    private val batteryModeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "batteryMode")
    private val mapIconsAdapter: JsonAdapter<MapIcons?> = moshi.adapter(MapIcons::class.java, emptySet(), "mapIcons")
    /**
     * CardLayout and FuelType are import aliases, so these adapters are resolved for the aliased
     * classes.
     */
    private val cardLayoutAdapter: JsonAdapter<CardLayout> = moshi.adapter(CardLayout::class.java, emptySet(), "cardLayout")
    private val fuelTypeAdapter: JsonAdapter<FuelType> = moshi.adapter(FuelType::class.java, emptySet(), "fuelType")
    /**
     * List<Integer> adapter shared by addons and active_addons.
     */
    private val addonIdsAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "addonIds")

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. The Util
     * helpers raise JsonDataException when a non-nullable key holds null, or when id, coordinates
     * or model_id never appeared.
     */
    override fun fromJson(reader: JsonReader): Vehicle {
        reader.beginObject()
        // Every local starts null or at a primitive placeholder such as false or 0L. A placeholder
        // reaches Vehicle only when its key was read; otherwise its mask0 bit stays set and the
        // constructor substitutes the declared default.
        var id: Int? = null
        var name: String? = null
        var batteryLevel: Int? = null
        var batteryInfo: String? = null
        var priceInfo: String? = null
        var imageUrl: String? = null
        var coordinates: Coordinates? = null
        var nokeMac: String? = null
        var isActiveRide = false
        var parkInfo: String? = null
        var rideSeconds: Long = 0L
        var reservationMinutes: Int? = null
        var leftReservationSeconds: Int? = null
        var type: String? = null
        var distance: Float? = null
        var rideInfo: String? = null
        var nr: String? = null
        var manualUnlock: Boolean? = null
        var manualLockerCode: String? = null
        var batteryMode: String? = null
        var mapIcons: MapIcons? = null
        var allowPause = false
        var pauseInfo: String? = null
        var isPaused = false
        var cardLayout: CardLayout? = null
        var fuelType: FuelType? = null
        var addonIds: List<Int>? = null
        var selectedAddonIds: List<Int>? = null
        var modelId: Int? = null
        var stationConfigurationId: String? = null
        var stationId: Int? = null
        var createdTimestamp: Long = 0L
        // A cleared bit marks a property with a default value that was present in the JSON.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips the unknown key together with its entire value, nested arrays and
                    // objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                // id has no default and so no mask bit; a JSON null fails here, while an absent id
                // fails later at construction.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    name = nameAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so name becomes null rather than
                    // its Kotlin default; the other nullable properties behave the same way.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    batteryLevel = batteryLevelAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    batteryInfo = nameAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    priceInfo = nameAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    imageUrl = nameAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                // Like id, coordinates is required and owns no mask bit, so bit 6 stays set.
                6 -> coordinates = coordinatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                7 -> {
                    nokeMac = nameAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    // A JSON null for a non-nullable flag throws instead of falling back to the
                    // default.
                    isActiveRide = isActiveRideAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isActiveRide", "is_active_ride", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    parkInfo = nameAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    rideSeconds = rideSecondsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rideSeconds", "ride_seconds", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    // Reuses the boxed Int adapter of battery_level.
                    reservationMinutes = batteryLevelAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    leftReservationSeconds = batteryLevelAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    type = nameAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    distance = distanceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    rideInfo = nameAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    nr = nameAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    manualUnlock = manualUnlockAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    manualLockerCode = nameAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    // battery_mode must be a non-null string when present; only its absence allows
                    // the default.
                    batteryMode = batteryModeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("batteryMode", "battery_mode", reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    mapIcons = mapIconsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    allowPause = isActiveRideAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowPause", "allow_pause", reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    pauseInfo = nameAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    isPaused = isActiveRideAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPaused", "is_paused", reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    // Non-nullable: a null throws, while absence leaves bit 24 set so the default
                    // applies.
                    cardLayout = cardLayoutAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardLayout", "card_layout", reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    fuelType = fuelTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fuelType", "fuel_type", reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    // Both list keys reject null, but an empty array is accepted and clears the
                    // bit.
                    addonIds = addonIdsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("addonIds", "addons", reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    selectedAddonIds = addonIdsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("selectedAddonIds", "active_addons", reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                // modelId, like id, has no mask bit, so bit 28 stays set in every outcome.
                28 -> modelId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelId", "model_id", reader)
                29 -> {
                    stationConfigurationId = nameAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    stationId = batteryLevelAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    createdTimestamp = rideSecondsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdTimestamp", "createdTimestamp", reader)
                    // 1 shl 31 is the sign bit; clearing it makes mask0 nonnegative, which the
                    // positive constant in the test below requires.
                    mask0 = mask0 and (1 shl 31).inv()
                }
            }
        }
        reader.endObject()

        // Only the bits of id, coordinates and modelId remain: every defaulted property was present.
        if (mask0 == 0x10000041) {
            // Fast path without reflection. The casts of batteryMode, cardLayout, fuelType and
            // both lists cannot fail, because each of their bits is cleared only after a non-null
            // value was assigned. Example: JSON with every key but nr leaves bit 16 set, so mask0
            // is 0x10010041 and parsing takes the reflective branch instead.
            return Vehicle(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                batteryLevel = batteryLevel,
                batteryInfo = batteryInfo,
                priceInfo = priceInfo,
                imageUrl = imageUrl,
                coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
                nokeMac = nokeMac,
                isActiveRide = isActiveRide,
                parkInfo = parkInfo,
                rideSeconds = rideSeconds,
                reservationMinutes = reservationMinutes,
                leftReservationSeconds = leftReservationSeconds,
                type = type,
                distance = distance,
                rideInfo = rideInfo,
                nr = nr,
                manualUnlock = manualUnlock,
                manualLockerCode = manualLockerCode,
                batteryMode = batteryMode as String,
                mapIcons = mapIcons,
                allowPause = allowPause,
                pauseInfo = pauseInfo,
                isPaused = isPaused,
                cardLayout = cardLayout as CardLayout,
                fuelType = fuelType as FuelType,
                addonIds = addonIds as List<Int>,
                selectedAddonIds = selectedAddonIds as List<Int>,
                modelId = modelId ?: throw Util.missingProperty("modelId", "model_id", reader),
                stationConfigurationId = stationConfigurationId,
                stationId = stationId,
                createdTimestamp = createdTimestamp,
            )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor.
            val localConstructor: Constructor<Vehicle> = this.constructorRef
                ?: Vehicle::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Coordinates::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Float::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    MapIcons::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    CardLayout::class.java,
                    FuelType::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the constructor order: the 32 parsed values, two Boolean
            // placeholders, mask0 covering the first 32 parameters, a second mask for the rest,
            // and null in the marker slot. Each set bit makes Vehicle compute that parameter's
            // default and ignore the value passed. For example, an object holding only id,
            // coordinates and model_id leaves mask0 at -1, so every other property is defaulted.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                batteryLevel,
                batteryInfo,
                priceInfo,
                imageUrl,
                coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
                nokeMac,
                isActiveRide,
                parkInfo,
                rideSeconds,
                reservationMinutes,
                leftReservationSeconds,
                type,
                distance,
                rideInfo,
                nr,
                manualUnlock,
                manualLockerCode,
                batteryMode,
                mapIcons,
                allowPause,
                pauseInfo,
                isPaused,
                cardLayout,
                fuelType,
                addonIds,
                selectedAddonIds,
                modelId ?: throw Util.missingProperty("modelId", "model_id", reader),
                stationConfigurationId,
                stationId,
                createdTimestamp,
                false,
                false,
                mask0,
                // The selection marks are not in the JSON: both take their defaults.
                0x3,
                null,
            )
        }
    }

    /**
     * Writes the 32 keys in options order. The two trailing Boolean constructor parameters have no
     * key, so reading the output back gives them their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: Vehicle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        // A null property goes to the writer as JSON null. A writer without serializeNulls then
        // omits the key entirely, and fromJson later applies that property's default instead of
        // null.
        nameAdapter.toJson(writer, value_.name)
        writer.name("battery_level")
        batteryLevelAdapter.toJson(writer, value_.batteryLevel)
        writer.name("battery_info")
        nameAdapter.toJson(writer, value_.batteryInfo)
        writer.name("price_info")
        nameAdapter.toJson(writer, value_.priceInfo)
        writer.name("image_url")
        nameAdapter.toJson(writer, value_.imageUrl)
        writer.name("coordinates")
        coordinatesAdapter.toJson(writer, value_.coordinates)
        writer.name("noke_mac")
        nameAdapter.toJson(writer, value_.nokeMac)
        writer.name("is_active_ride")
        // The same Boolean adapter also writes allow_pause and is_paused below.
        isActiveRideAdapter.toJson(writer, value_.isActiveRide)
        writer.name("park_info")
        nameAdapter.toJson(writer, value_.parkInfo)
        writer.name("ride_seconds")
        rideSecondsAdapter.toJson(writer, value_.rideSeconds)
        writer.name("reservation_minutes")
        batteryLevelAdapter.toJson(writer, value_.reservationMinutes)
        writer.name("left_reservation_seconds")
        batteryLevelAdapter.toJson(writer, value_.leftReservationSeconds)
        writer.name("type")
        nameAdapter.toJson(writer, value_.type)
        writer.name("distance")
        distanceAdapter.toJson(writer, value_.distance)
        writer.name("ride_info")
        nameAdapter.toJson(writer, value_.rideInfo)
        writer.name("nr")
        nameAdapter.toJson(writer, value_.nr)
        writer.name("manual_unlock")
        manualUnlockAdapter.toJson(writer, value_.manualUnlock)
        writer.name("manual_locker_code")
        nameAdapter.toJson(writer, value_.manualLockerCode)
        writer.name("battery_mode")
        batteryModeAdapter.toJson(writer, value_.batteryMode)
        writer.name("map_icons")
        mapIconsAdapter.toJson(writer, value_.mapIcons)
        writer.name("allow_pause")
        isActiveRideAdapter.toJson(writer, value_.allowPause)
        writer.name("pause_info")
        nameAdapter.toJson(writer, value_.pauseInfo)
        writer.name("is_paused")
        isActiveRideAdapter.toJson(writer, value_.isPaused)
        writer.name("card_layout")
        cardLayoutAdapter.toJson(writer, value_.cardLayout)
        writer.name("fuel_type")
        fuelTypeAdapter.toJson(writer, value_.fuelType)
        writer.name("addons")
        // The same list adapter writes both addons and active_addons.
        addonIdsAdapter.toJson(writer, value_.addonIds)
        writer.name("active_addons")
        addonIdsAdapter.toJson(writer, value_.selectedAddonIds)
        writer.name("model_id")
        idAdapter.toJson(writer, value_.modelId)
        writer.name("dock_station_configuration_id")
        nameAdapter.toJson(writer, value_.stationConfigurationId)
        writer.name("dock_station_id")
        batteryLevelAdapter.toJson(writer, value_.stationId)
        writer.name("createdTimestamp")
        rideSecondsAdapter.toJson(writer, value_.createdTimestamp)
        writer.endObject()
    }

    /**
     * Fixed label for the adapter when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Vehicle)"
}
