/*
 * Describes the current ride: an optional rental and vehicle that default to null, and addons that
 * default to an empty list.
 */
package tormevan.rider.data.rent

import tormevan.app.data.vehicle.Addon
import tormevan.app.data.vehicle.Vehicle
import tormevan.app.data.rent.Rental
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentRideResponse(
    @Json(name = "rental") val rental: Rental? = null,
    @Json(name = "vehicle") val vehicle: Vehicle? = null,
    @Json(name = "addons") val addons: List<Addon> = emptyList(),
)
