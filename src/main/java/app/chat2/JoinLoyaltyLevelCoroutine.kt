/*
 * Joins the given loyalty level through the session's API, sending the level ID together with the
 * device's current default time zone ID, and returns the server's response.
 */
package app.chat2

import java.util.TimeZone
import tormevan.rider.data.loyalty.JoinLoyaltyLevelBody
import tormevan.rider.data.loyalty.JoinLoyaltyLevelResponse

class JoinLoyaltyLevelCoroutine(
    private val viewModel: ChallengeSession,
    private val levelId: Int
) {
    suspend fun run(): JoinLoyaltyLevelResponse {
        val timeZoneId = TimeZone.getDefault().id
        return viewModel.api.joinLoyaltyLevel(JoinLoyaltyLevelBody(levelId, timeZoneId))
    }
}
