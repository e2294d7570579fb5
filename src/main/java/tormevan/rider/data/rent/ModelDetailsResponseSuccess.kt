/*
 * The successful model-details answer, carrying the vehicle model and its addons and offering them
 * under the extra names the rental code reads.
 */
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
) : app.rental.api.ModelDetailsResult {
    /** The addons under the names the Compose version's rental reads them by (its packages and pricing). */
    val packages: List<Addon> get() = addons
    /**
     * The same list object as addons and packages, not a copy.
     */
    val pricing: List<Addon> get() = addons

    /** The payment method and package the answer chose; this version's answer names neither. */
    val selectedPaymentMethod: tormevan.rider.data.vehicle.SelectedPaymentMethod? get() = null
    /**
     * Always null, like selectedPaymentMethod; no JSON key fills it.
     */
    val packageId: Int? get() = null
}
