/*
 * Retrofit interface declaring two suspending GET requests that ask for JSON replies about
 * tutorials.
 */
package tutorial

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import tormevan.rider.data.tutorial.ShortTutorial
import tormevan.app.data.tutorial.Tutorials

interface TutorialApi {

    /**
     * Retrofit adds each parameter as a query entry, so fetchShortTutorial(7, "x") requests
     * user/tutorial/short?vehicle_id=7&type=x.
     */
    @GET("user/tutorial/short")
    @Headers("Accept: application/json")
    suspend fun fetchShortTutorial(
        @Query("vehicle_id") vehicleId: Int,
        @Query("type") type: String
    ): ShortTutorial

    @GET("user/tutorial/main")
    @Headers("Accept: application/json")
    suspend fun fetchTutorials(
        @Query("flow") flow: String
    ): Tutorials

}
