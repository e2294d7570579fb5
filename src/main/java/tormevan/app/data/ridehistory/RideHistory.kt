/*
 * Describes one past ride as read from JSON: info, price and date are required strings, while the
 * other seven fields, including start and end Coordinates and a numeric id, default to null when
 * their key is absent.
 */
package tormevan.app.data.ridehistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import tormevan.app.data.map.Coordinates

@JsonClass(generateAdapter = true)
data class RideHistory(
    @Json(name = "info") val info: String,
    @Json(name = "price") val price: String,
    @Json(name = "date") val date: String,
    @Json(name = "price_info") val priceInfo: String? = null,
    @Json(name = "vehicle_nr") val vehicleNr: String? = null,
    @Json(name = "driver_info") val driverInfo: String? = null,
    @Json(name = "invoice_url") val invoiceUrl: String? = null,
    @Json(name = "start_coordinates") val startCoordinates: Coordinates? = null,
    @Json(name = "end_coordinates") val endCoordinates: Coordinates? = null,
    @Json(name = "id") val id: Int? = null,
)
