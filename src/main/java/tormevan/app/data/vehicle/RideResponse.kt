/*
 * Moshi model for a ride reply; absent keys fall back to empty vehicle and addon lists, no
 * insufficient-funds action, and a maxRides of 1 for max_allowed_vehicles_per_user.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RideResponse(
    @Json(name = "vehicles") val vehicles: List<Vehicle> = emptyList(),
    @Json(name = "action_insufficient_funds") val actionInsufficientFunds: Boolean = false,
    @Json(name = "addons") val addons: List<Addon> = emptyList(),
    @Json(name = "max_allowed_vehicles_per_user") val maxRides: Int = 1
)
