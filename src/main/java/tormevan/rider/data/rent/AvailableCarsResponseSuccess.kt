package tormevan.rider.data.rent

import moshi.Json
import moshi.JsonClass
import rentalapi.RentalApiResponse

/**
 * cars defaults to an empty list when its key is absent; title has no default and is required.
 */
@JsonClass(generateAdapter = true)
data class AvailableCarsResponseSuccess(
    @Json(name = "vehicle_models") val cars: List<RentVehicleModel> = emptyList(),
    @Json(name = "localized_title") val title: String
) : RentalApiResponse
