/*
 * Pairs a required rental and vehicle under their JSON keys as one kind of BookVehicleResponse.
 */
package tormevan.app.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.app.data.vehicle.Vehicle
import response.BookVehicleResponse

@JsonClass(generateAdapter = true)
data class BookVehicleResponseSuccess(
    @Json(name = "rental") val rental: Rental,
    @Json(name = "vehicle") val vehicle: Vehicle
) : BookVehicleResponse
