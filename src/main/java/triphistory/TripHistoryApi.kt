package triphistory

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import tormevan.app.data.ridehistory.RideHistoryListResponse

/**
 * Retrofit service for the trip history endpoints, created from the main API factory (case 34).
 */
interface TripHistoryApi {

    /** The signed-in rider's past rides of the control flow [flow], page [page] (from 1), newest first. */
    @Headers("Accept: application/json")
    @GET("user/ride/history")
    suspend fun getRideHistory(@Query("page") page: Int, @Query("flow") flow: String): RideHistoryListResponse
}
