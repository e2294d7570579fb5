/*
 * Success reply of the available-cars call: a vehicle model list that defaults to empty and a
 * required localized title.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import rentalapi.RentalApiResponse
import tormevan.app.data.rent.RentVehicleModel

@JsonClass(generateAdapter = true)
data class AvailableCarsResponseSuccess(
    @Json(name = "vehicle_models") val cars: List<RentVehicleModel> = emptyList(),
    @Json(name = "localized_title") val title: String
) : RentalApiResponse
