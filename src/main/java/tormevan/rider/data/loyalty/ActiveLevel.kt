package tormevan.rider.data.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The level the rider is on, with the message shown when it was newly reached. Every field may be
 * absent.
 */
@JsonClass(generateAdapter = true)
data class ActiveLevel(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "level") val level: LoyaltyLevel? = null,
    @Json(name = "message") val message: String? = null
) {
    /** The page the active level links to: this version's answer names none. */
    val link: String? get() = null

    /** The reward the active level still holds (its level's reward), if any. */
    val activeReward: String? get() = level?.reward?.takeIf { it.isNotEmpty() }
}
