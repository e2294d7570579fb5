/*
 * Models the current ride, where rental and vehicle may be null and addons defaults to an empty
 * list when absent.
 */
package tormevan.app.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.app.data.vehicle.Addon
import tormevan.app.data.vehicle.Vehicle

@JsonClass(generateAdapter = true)
data class CurrentRideResponse(
    @Json(name = "rental")
    val rental: Rental? = null,
    @Json(name = "vehicle")
    val vehicle: Vehicle? = null,
    @Json(name = "addons")
        val addons: List<Addon> = emptyList()
)
