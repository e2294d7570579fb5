/*
 * Holds one JSON answer about vehicles, stations, fleets, add-ons and the selected payment method
 * as an immutable data class, read and written by VehiclesResponseJsonAdapter. Every property
 * except zoneUpdateTimestamp and selectedPaymentMethod has a default, so an absent key yields an
 * empty list, null or false, while those two must be present. elapsedMillisSinceBootWhenCreated
 * has no @Json name and defaults to SystemClock.elapsedRealtime() when the object is built, giving
 * a boot-relative creation time that wall-clock changes do not move.
 */
package tormevan.rider.data.vehicle

import android.os.SystemClock
import com.squareup.moshi.Json as j_2
import com.squareup.moshi.JsonClass as n_2
import tormevan.app.data.vehicle.Addon
import tormevan.app.data.vehicle.Station
import tormevan.app.data.vehicle.Vehicle
import tormevan.app.data.user.Fleet

/**
 * The adapter finds this class's defaults constructor by parameter types in declaration order, so
 * reordering or retyping a property here must be matched there.
 */
@n_2(generateAdapter = true)
data class VehiclesResponse(
    @j_2(name = "active_vehicle_ids") val activeVehicleIds: List<Int> = emptyList(),
    @j_2(name = "vehicles") val vehicles: List<Vehicle> = emptyList(),
    @j_2(name = "message_title") val messageTitle: String? = null,
    @j_2(name = "message_description") val messageDescription: String? = null,
    @j_2(name = "night_mode") val nightMode: String? = null,
    @j_2(name = "left_reservation_seconds") val leftReservationSeconds: Int? = null,
    @j_2(name = "show_add_balance_bar") val showAddBalanceBar: Boolean = false,
    @j_2(name = "user_location_outdated") val isUserLocationOutdated: Boolean = false,
    @j_2(name = "fleets") val fleets: List<Fleet> = emptyList(),
    @j_2(name = "currently_not_operating") val currentlyNotOperating: Boolean = false,
    val elapsedMillisSinceBootWhenCreated: Long = SystemClock.elapsedRealtime(),
    @j_2(name = "addons") val addons: List<Addon> = emptyList(),
    @j_2(name = "zone_update_timestamp") val zoneUpdateTimestamp: Long,
    @j_2(name = "dock_stations") val stations: List<Station> = emptyList(),
    @j_2(name = "hidden_vehicles") val hiddenVehicles: List<HiddenVehicle> = emptyList(),
    @j_2(name = "selected_payment_method") val selectedPaymentMethod: SelectedPaymentMethod,
    @j_2(name = "available_damage_report_vehicle_types") val damageReportVehicleTypes: List<String> = emptyList(),
) {
    /**
     * What the Compose version's answer also carried and the sharing map's handlers read (pending
     * trips and their total, parking spots, notices, status and promotions): this version's answer
     * holds none of them, so they read as absent.
     */
    val pendingCount: Int? get() = null
    /**
     * These getters have no backing field and no entry in the adapter's options, so they are
     * neither read from nor written to JSON and return the same fixed value on every call.
     */
    val pendingTotal: String? get() = null
    val parkingSpots: List<tormevan.app.data.vehicle.Parking> get() = emptyList()
    val notices: List<String> get() = emptyList()
    val statusInfo: String? get() = null
    val promotions: List<String> get() = emptyList()
}
