/*
 * Moshi model whose "scooter" key fills vehicle; absent keys give null and an empty addon list.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservedVehicleResponse(
    @Json(name = "scooter") val vehicle: Vehicle? = null,
    @Json(name = "addons") val addons: List<Addon> = emptyList(),
)
