package tormevan.rider.data.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body of user/loyalty/join: the level to join and the device's time zone id.
 */
@JsonClass(generateAdapter = true)
data class JoinLoyaltyLevelBody(
    @Json(name = "level_id") val levelId: Int,
    @Json(name = "timezone") val timezone: String
)
