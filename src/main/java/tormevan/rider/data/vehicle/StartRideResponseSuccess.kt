/*
 * Holds the successful start-ride reply as a StartRideResponse: the vehicle, an add-on list that
 * defaults to empty, and maxRides, which is read from max_allowed_vehicles_per_user and defaults
 * to 1.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.data.remote.StartRideResponse
import tormevan.app.data.vehicle.Addon
import tormevan.app.data.vehicle.Vehicle

@JsonClass(generateAdapter = true)
data class StartRideResponseSuccess(
    @Json(name = "vehicle")
    val vehicle: Vehicle,
    @Json(name = "addons")
    val addons: List<Addon> = listOf(),
    @Json(name = "max_allowed_vehicles_per_user")
    val maxRides: Int = 1,

    ) : StartRideResponse
