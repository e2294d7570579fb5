package tormevan.rider.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.app.data.rent.RentVehicleModel
import tormevan.app.data.vehicle.Addon

/**
 * Successful answer of the model-details request: the vehicle model and the addons it offers.
 */
@JsonClass(generateAdapter = true)
data class ModelDetailsResponseSuccess(
    @Json(name = "vehicle_model") val model: RentVehicleModel,
    @Json(name = "addons") val addons: List<Addon> = emptyList()
) : app.rental.api.ModelDetailsResult
