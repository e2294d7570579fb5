package tormevan.rider.data.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body of user/loyalty: the device's time zone id, read per request.
 */
@JsonClass(generateAdapter = true)
data class LoyaltyBody(
    @Json(name = "timezone") val timezone: String
)
