package tormevan.rider.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks a vehicle to ring; the rider's position goes along when it is known.
 */
@JsonClass(generateAdapter = true)
data class VehicleRingBody(
    @Json(name = "vehicle_id") val vehicleId: Int,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?
)
