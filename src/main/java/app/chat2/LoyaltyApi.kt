/*
 * Retrofit service with two suspending POST calls, one to fetch loyalty state and one to join a
 * level, each asking for JSON and sending its body through the Retrofit instance's converter.
 */
package app.chat2

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import tormevan.rider.data.loyalty.JoinLoyaltyLevelBody
import tormevan.rider.data.loyalty.JoinLoyaltyLevelResponse
import tormevan.rider.data.loyalty.LoyaltyBody
import tormevan.rider.data.loyalty.LoyaltyResponse

interface LoyaltyApi {
    /**
     * Relative paths resolve against the Retrofit instance's base URL.
     */
    @POST("user/loyalty")
    @Headers("Accept: application/json")
    suspend fun fetchLoyalty(@Body body: LoyaltyBody): LoyaltyResponse

    @POST("user/loyalty/join")
    @Headers("Accept: application/json")
    suspend fun joinLoyaltyLevel(@Body body: JoinLoyaltyLevelBody): JoinLoyaltyLevelResponse
}
