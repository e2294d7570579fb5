/*
 * Converts VehiclesResponse to and from JSON for Moshi. The constructor fetches one sub-adapter
 * per property type, b walks the object's keys and matches them against options, and f writes
 * every property back under the same keys. While reading, b records in an Int bit mask which
 * defaulted properties it saw. When all were seen it calls the primary constructor, otherwise it
 * calls Kotlin's defaults constructor through reflection, found once and kept in constructorCache.
 */
package tormevan.rider.data.vehicle

import R6.Y5_2
import java.lang.reflect.Constructor
import ka.B_2
import ka.m_2
import ka.p_2
import ka.s_2
import ma.e_2
import tormevan.app.data.user.Fleet
import tormevan.app.data.vehicle.Addon
import tormevan.app.data.vehicle.Station
import tormevan.app.data.vehicle.Vehicle
import app.core.c_2

public class VehiclesResponseJsonAdapter(moshi: B_2) : m_2<VehiclesResponse>() {
    /** The constructor Moshi looks up for a generated adapter. */
    constructor(moshi: com.squareup.moshi.Moshi) : this(B_2(moshi))

    /**
     * Positions in this list are the numbers the when in b branches on, so 13 reads dock_stations
     * into stations; inserting or reordering a name shifts every later branch and mask bit.
     */
    private val options: c_2 = c_2.n(
        "active_vehicle_ids", "vehicles", "message_title", "message_description", "night_mode",
        "left_reservation_seconds", "show_add_balance_bar", "user_location_outdated", "fleets", "currently_not_operating",
        "elapsedMillisSinceBootWhenCreated", "addons", "zone_update_timestamp", "dock_stations", "hidden_vehicles",
        "selected_payment_method", "available_damage_report_vehicle_types",
    )

    /**
     * Sub-adapters are fetched once here and reused on every call; nullableStringAdapter serves
     * all three String? properties, booleanAdapter all three Booleans and longAdapter both Longs,
     * though the last argument names only the first of them.
     */
    private val listOfIntAdapter: m_2<List<Int>> =
        moshi.c(Y5_2.y(List::class.java, Int::class.javaObjectType), emptySet(), "activeVehicleIds")

    private val listOfVehicleAdapter: m_2<List<Vehicle>> =
        moshi.c(Y5_2.y(List::class.java, Vehicle::class.java), emptySet(), "vehicles")

    private val nullableStringAdapter: m_2<String?> = moshi.c(String::class.java, emptySet(), "messageTitle")
    private val nullableIntAdapter: m_2<Int?> = moshi.c(Int::class.javaObjectType, emptySet(), "leftReservationSeconds")

    private val booleanAdapter: m_2<Boolean> =
        moshi.c(Boolean::class.javaPrimitiveType!!, emptySet(), "showAddBalanceBar")

    private val listOfFleetAdapter: m_2<List<Fleet>> =
        moshi.c(Y5_2.y(List::class.java, Fleet::class.java), emptySet(), "fleets")

    private val longAdapter: m_2<Long> =
        moshi.c(Long::class.javaPrimitiveType!!, emptySet(), "elapsedMillisSinceBootWhenCreated")

    private val listOfAddonAdapter: m_2<List<Addon>> =
        moshi.c(Y5_2.y(List::class.java, Addon::class.java), emptySet(), "addons")

    private val listOfStationAdapter: m_2<List<Station>> =
        moshi.c(Y5_2.y(List::class.java, Station::class.java), emptySet(), "stations")

    private val listOfHiddenVehicleAdapter: m_2<List<HiddenVehicle>> =
        moshi.c(Y5_2.y(List::class.java, HiddenVehicle::class.java), emptySet(), "hiddenVehicles")

    private val selectedPaymentMethodAdapter: m_2<SelectedPaymentMethod> =
        moshi.c(SelectedPaymentMethod::class.java, emptySet(), "selectedPaymentMethod")

    private val listOfStringAdapter: m_2<List<String>> =
        moshi.c(Y5_2.y(List::class.java, String::class.java), emptySet(), "damageReportVehicleTypes")

    @Volatile
    private var constructorCache: Constructor<VehiclesResponse>? = null
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(VehiclesResponse)") }

    /**
     * Reads one object in a single pass: each property starts unset or at a placeholder and each
     * key overwrites its variable, so a repeated key keeps its last value; required keys are
     * checked and the object built only after the loop.
     */
    override fun b(reader: p_2): VehiclesResponse {
        reader.f()
        // Bit n belongs to the property at options position n; all bits start set and a branch
        // clears its own, so a set bit means use the default. Bits 12 and 15 are never cleared,
        // since zoneUpdateTimestamp and selectedPaymentMethod have no default.
        var mask = -1
        var activeVehicleIds: List<Int>? = null
        var vehicles: List<Vehicle>? = null
        var messageTitle: String? = null
        var messageDescription: String? = null
        var nightMode: String? = null
        var leftReservationSeconds: Int? = null
        // These start at false and 0L rather than null because on the reflective path they fill
        // primitive boolean and long parameters, where reflection cannot pass null; the defaults
        // constructor ignores the value wherever the bit is still set.
        var showAddBalanceBar: Boolean? = false
        var isUserLocationOutdated: Boolean? = false
        var fleets: List<Fleet>? = null
        var currentlyNotOperating: Boolean? = false
        var elapsedMillisSinceBootWhenCreated: Long? = 0L
        var addons: List<Addon>? = null
        var zoneUpdateTimestamp: Long? = null
        var stations: List<Station>? = null
        var hiddenVehicles: List<HiddenVehicle>? = null
        var selectedPaymentMethod: SelectedPaymentMethod? = null
        var damageReportVehicleTypes: List<String>? = null
        while (reader.m()) {
            // A -1 result takes the branch that calls g0 and s0 and assigns nothing, and any
            // number outside 0 to 16 falls to the empty else, so neither changes the result.
            when (reader.U(options)) {
                -1 -> {
                    reader.g0()
                    reader.s0()
                }

                0 -> {
                    // An explicit null for a non-null property is rejected with the exception
                    // built by e_2.j, naming both the Kotlin and the JSON name, even where the
                    // property has a default.
                    activeVehicleIds = listOfIntAdapter.b(reader) ?: throw e_2.j(
                        "activeVehicleIds",
                        "active_vehicle_ids", reader,
                    )
                    // 1.inv() has every bit set except bit 0, so this clears only the
                    // activeVehicleIds bit; each later branch clears 2 to the power of its
                    // position the same way.
                    mask = mask and 1.inv()
                }

                1 -> {
                    vehicles = listOfVehicleAdapter.b(reader) ?: throw e_2.j(
                        "vehicles",
                        "vehicles", reader,
                    )
                    mask = mask and 2.inv()
                }

                2 -> {
                    messageTitle = nullableStringAdapter.b(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    messageDescription = nullableStringAdapter.b(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    nightMode = nullableStringAdapter.b(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    leftReservationSeconds = nullableIntAdapter.b(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    showAddBalanceBar = booleanAdapter.b(reader) ?: throw e_2.j(
                        "showAddBalanceBar",
                        "show_add_balance_bar", reader,
                    )
                    mask = mask and 64.inv()
                }

                7 -> {
                    isUserLocationOutdated = booleanAdapter.b(reader) ?: throw e_2.j(
                        "isUserLocationOutdated",
                        "user_location_outdated", reader,
                    )
                    mask = mask and 128.inv()
                }

                8 -> {
                    fleets = listOfFleetAdapter.b(reader) ?: throw e_2.j(
                        "fleets",
                        "fleets", reader,
                    )
                    mask = mask and 256.inv()
                }

                9 -> {
                    currentlyNotOperating = booleanAdapter.b(reader) ?: throw e_2.j(
                        "currentlyNotOperating",
                        "currently_not_operating", reader,
                    )
                    mask = mask and 512.inv()
                }

                10 -> {
                    // This key is the Kotlin property name, not a snake_case one, so JSON without
                    // it leaves bit 10 set and the object gets the current
                    // SystemClock.elapsedRealtime() through its default.
                    elapsedMillisSinceBootWhenCreated = longAdapter.b(reader) ?: throw e_2.j(
                        "elapsedMillisSinceBootWhenCreated", "elapsedMillisSinceBootWhenCreated", reader,
                    )
                    mask = mask and 1024.inv()
                }

                11 -> {
                    addons = listOfAddonAdapter.b(reader) ?: throw e_2.j(
                        "addons",
                        "addons", reader,
                    )
                    mask = mask and 2048.inv()
                }

                12 -> {
                    // No mask update: this property has no default, so its absence is caught after
                    // the loop instead.
                    zoneUpdateTimestamp = longAdapter.b(reader) ?: throw e_2.j(
                        "zoneUpdateTimestamp",
                        "zone_update_timestamp", reader,
                    )
                }

                13 -> {
                    stations = listOfStationAdapter.b(reader) ?: throw e_2.j(
                        "stations",
                        "dock_stations", reader,
                    )
                    mask = mask and 8192.inv()
                }

                14 -> {
                    hiddenVehicles = listOfHiddenVehicleAdapter.b(reader) ?: throw e_2.j(
                        "hiddenVehicles",
                        "hidden_vehicles", reader,
                    )
                    mask = mask and 16384.inv()
                }

                15 -> {
                    selectedPaymentMethod = selectedPaymentMethodAdapter.b(reader) ?: throw e_2.j(
                        "selectedPaymentMethod",
                        "selected_payment_method", reader,
                    )
                }

                16 -> {
                    damageReportVehicleTypes = listOfStringAdapter.b(reader) ?: throw e_2.j(
                        "damageReportVehicleTypes",
                        "available_damage_report_vehicle_types", reader,
                    )
                    mask = mask and 65536.inv()
                }

                else -> { }
            }
        }
        reader.i()
        // A required key that never appeared fails with the exception from e_2.e, distinct from
        // the e_2.j one for an explicit null; this can only be judged once every key is read.
        zoneUpdateTimestamp ?: throw e_2.e(
            "zoneUpdateTimestamp",
            "zone_update_timestamp", reader,
        )
        selectedPaymentMethod ?: throw e_2.e("selectedPaymentMethod", "selected_payment_method", reader)
        // Every property with a default value was read, so no default has to be applied
        return if (mask == -94208) {
            // Fast path when mask equals -94208: the 15 defaulted bits sum to 131071 minus 4096
            // minus 32768, that is 94207, and -1 with those bits cleared is -94208. Every !! holds
            // because a cleared bit means its branch ran and refused null.
            VehiclesResponse(activeVehicleIds!!, vehicles!!, messageTitle, messageDescription, nightMode,
                    leftReservationSeconds, showAddBalanceBar!!, isUserLocationOutdated!!, fleets!!, currentlyNotOperating!!,
                    elapsedMillisSinceBootWhenCreated!!, addons!!, zoneUpdateTimestamp!!, stations!!, hiddenVehicles!!, selectedPaymentMethod!!,
                    damageReportVehicleTypes!!,
                )
        } else {
            // Otherwise the defaults constructor is used, whose parameters are the seventeen
            // property types, an Int mask and a trailing e_2.c argument. It substitutes the
            // default for each parameter whose bit is set. JSON holding only zone_update_timestamp
            // and selected_payment_method leaves mask at -1, so all fifteen defaults apply.
            val localConstructor: Constructor<VehiclesResponse> = constructorCache
                ?: VehiclesResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java,
                    Long::class.javaPrimitiveType, List::class.java, List::class.java, SelectedPaymentMethod::class.java, List::class.java,
                    Int::class.javaPrimitiveType, e_2.c,
                ).also { constructorCache = it }
            // mask fills the Int slot and null the trailing argument; unset list variables go in
            // as null and are replaced by their defaults.
            localConstructor.newInstance(activeVehicleIds, vehicles, messageTitle, messageDescription,
                    nightMode, leftReservationSeconds, showAddBalanceBar, isUserLocationOutdated, fleets, currentlyNotOperating,
                    elapsedMillisSinceBootWhenCreated, addons, zoneUpdateTimestamp, stations, hiddenVehicles, selectedPaymentMethod,
                    damageReportVehicleTypes, mask, null,
                )
        }
    }

    /**
     * Writes all seventeen keys in options order, elapsedMillisSinceBootWhenCreated included, so
     * reading this output back restores the stored boot time rather than taking a new one.
     */
    override fun f(writer: s_2, value: VehiclesResponse?) {
        // A null value is refused before any call on writer, so no partial object is started.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.f()
        writer.l("active_vehicle_ids")
        this.listOfIntAdapter.f(writer, value.activeVehicleIds)
        writer.l("vehicles")
        this.listOfVehicleAdapter.f(writer, value.vehicles)
        writer.l("message_title")
        this.nullableStringAdapter.f(writer, value.messageTitle)
        writer.l("message_description")
        this.nullableStringAdapter.f(writer, value.messageDescription)
        writer.l("night_mode")
        this.nullableStringAdapter.f(writer, value.nightMode)
        writer.l("left_reservation_seconds")
        this.nullableIntAdapter.f(writer, value.leftReservationSeconds)
        writer.l("show_add_balance_bar")
        this.booleanAdapter.f(writer, value.showAddBalanceBar)
        writer.l("user_location_outdated")
        this.booleanAdapter.f(writer, value.isUserLocationOutdated)
        writer.l("fleets")
        this.listOfFleetAdapter.f(writer, value.fleets)
        writer.l("currently_not_operating")
        this.booleanAdapter.f(writer, value.currentlyNotOperating)
        writer.l("elapsedMillisSinceBootWhenCreated")
        this.longAdapter.f(writer, value.elapsedMillisSinceBootWhenCreated)
        writer.l("addons")
        this.listOfAddonAdapter.f(writer, value.addons)
        writer.l("zone_update_timestamp")
        this.longAdapter.f(writer, value.zoneUpdateTimestamp)
        writer.l("dock_stations")
        this.listOfStationAdapter.f(writer, value.stations)
        writer.l("hidden_vehicles")
        this.listOfHiddenVehicleAdapter.f(writer, value.hiddenVehicles)
        writer.l("selected_payment_method")
        this.selectedPaymentMethodAdapter.f(writer, value.selectedPaymentMethod)
        writer.l("available_damage_report_vehicle_types")
        this.listOfStringAdapter.f(writer, value.damageReportVehicleTypes)
        writer.g()
    }
}
