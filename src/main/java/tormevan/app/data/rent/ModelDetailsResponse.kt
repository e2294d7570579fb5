/*
 * Pairs the required vehicle_model details with a required list of addons, both read from JSON.
 */
package tormevan.app.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.app.data.vehicle.Addon

@JsonClass(generateAdapter = true)
data class ModelDetailsResponse(
    @Json(name = "vehicle_model") val rentVehicleModel: RentVehicleModel,
    @Json(name = "addons") val addons: List<Addon>
)
