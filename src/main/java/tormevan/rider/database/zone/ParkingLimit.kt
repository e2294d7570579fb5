/*
 * Pairs a vehicle type with a spot count, parsed by Moshi from the JSON keys vehicle_type and
 * spots.
 */
package tormevan.rider.database.zone

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ParkingLimit(
    @Json(name = "vehicle_type")
    val vehicleType: String,
    @Json(name = "spots")
    val spots: Int
) : Serializable
