package tormevan.rider.data.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of user/loyalty: the rider's active level, every level of the programme and its icon.
 */
@JsonClass(generateAdapter = true)
data class LoyaltyResponse(
    @Json(name = "data") val data: ActiveLevel? = null,
    @Json(name = "levels") val entireLoyaltyList: List<LoyaltyLevel> = emptyList(),
    @Json(name = "program_icon") val programIcon: String? = null
)
