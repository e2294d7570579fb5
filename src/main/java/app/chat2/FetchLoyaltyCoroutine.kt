/*
 * Fetches loyalty data through the session's API, sending the device's default time zone ID, read
 * on each run, in the request body.
 */
package app.chat2

import java.util.TimeZone
import tormevan.rider.data.loyalty.LoyaltyBody
import tormevan.rider.data.loyalty.LoyaltyResponse

class FetchLoyaltyCoroutine(
    private val viewModel: ChallengeSession
) {
    suspend fun run(): LoyaltyResponse {
        val timeZoneId = TimeZone.getDefault().id
        return viewModel.api.fetchLoyalty(LoyaltyBody(timeZoneId))
    }
}
