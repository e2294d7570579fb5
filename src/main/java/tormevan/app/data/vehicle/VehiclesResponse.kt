/*
 * Holds one vehicles answer: active vehicle ids, vehicles, fleets, addons, dock stations,
 * messages, and reservation and night-mode values, each with a k_2 name except one field. That
 * field, elapsedMillisSinceBootWhenCreated, is stamped from SystemClock.elapsedRealtime() when the
 * object is built.
 */
package tormevan.app.data.vehicle

import android.os.SystemClock
import ol.k_2
import ol.p_2
import tormevan.app.data.user.Fleet

/**
 * Lists default to empty and flags to false; messageTitle, messageDescription, zoneUpdateTimestamp
 * and stations have no default, so every construction must pass them.
 */
@p_2(generateAdapter = true)
data class VehiclesResponse(
    @k_2(name = "active_vehicle_ids")
    val activeVehicleIds: List<Int> = listOf(),

    @k_2(name = "vehicles")
    val vehicles: List<Vehicle> = listOf(),

    @k_2(name = "message_title")
    val messageTitle: String?,

    @k_2(name = "message_description")
    val messageDescription: String?,

    @k_2(name = "night_mode")
    val nightMode: String? = null,

    @k_2(name = "left_reservation_seconds")
    val leftReservationSeconds: Int? = null,

    @k_2(name = "show_add_balance_bar")
    val showAddBalanceBar: Boolean = false,

    @k_2(name = "user_location_outdated")
    val isUserLocationOutdated: Boolean = false,

    @k_2(name = "fleets")
    val fleets: List<Fleet> = listOf(),

    @k_2(name = "currently_not_operating")
    val currentlyNotOperating: Boolean = false,

    // defaults to the time since boot at which this object was created
    val elapsedMillisSinceBootWhenCreated: Long = SystemClock.elapsedRealtime(),

    @k_2(name = "addons")
    val addons: List<Addon> = listOf(),

    @k_2(name = "zone_update_timestamp")
    val zoneUpdateTimestamp: Long,

    @k_2(name = "dock_stations")
    val stations: List<Station>)
