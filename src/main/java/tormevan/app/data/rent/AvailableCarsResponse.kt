/*
 * Response listing rentable vehicle models with a title; the model list defaults to empty when
 * absent.
 */
package tormevan.app.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableCarsResponse(
    @Json(name = "vehicle_models") val cars: List<RentVehicleModel> = emptyList(),
    @Json(name = "localized_title") val title: String,
)
