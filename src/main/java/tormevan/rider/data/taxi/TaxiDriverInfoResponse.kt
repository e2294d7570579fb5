package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Answer of getDriverInfo (user/taxi/driver/info): the driver of the ride and the car. */
@JsonClass(generateAdapter = true)
data class TaxiDriverInfoResponse(
    @Json(name = "name") val name: String? = null,
    @Json(name = "vehicle_nr") val vehicleNumber: String? = null,
    @Json(name = "vehicle_model") val vehicleModel: String? = null,
    @Json(name = "vehicle_color_hex") val vehicleColorHex: String? = null,
    @Json(name = "phone") val phone: String? = null,
)
