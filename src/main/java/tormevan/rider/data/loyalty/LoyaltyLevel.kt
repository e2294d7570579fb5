package tormevan.rider.data.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One level of the loyalty programme (its title, description, points, rides and reward as the server words
 * them); screens find the active one by id.
 */
@JsonClass(generateAdapter = true)
data class LoyaltyLevel(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "points") val points: String = "",
    @Json(name = "rides") val rides: String = "",
    @Json(name = "reward") val reward: String = "",
)
