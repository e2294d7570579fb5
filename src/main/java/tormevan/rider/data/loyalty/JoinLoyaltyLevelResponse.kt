package tormevan.rider.data.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of user/loyalty/join: the dialog to show for the joined level, or null to clear it.
 */
@JsonClass(generateAdapter = true)
data class JoinLoyaltyLevelResponse(
    @Json(name = "dialog") @JvmField val dialog: ActiveLevel? = null
)
