package tormevan.rider.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks for the issues that can be reported for one vehicle.
 */
@JsonClass(generateAdapter = true)
data class VehicleIssuesBody(
    @Json(name = "vehicle_id") val vehicleId: Int?
)
