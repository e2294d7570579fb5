/*
 * Retrofit endpoint that posts a SupportScreenBody to user/support, asking for JSON, and suspends
 * until the SupportScreenResponse arrives.
 */
package app.support3

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import tormevan.rider.data.support.SupportScreenBody
import tormevan.rider.data.support.SupportScreenResponse

interface SupportApi {
    @Headers("Accept: application/json")
    @POST("user/support")
    suspend fun fetchSupportScreen(@Body body: SupportScreenBody): SupportScreenResponse
}
