package app.resources

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query
import tormevan.app.data.app.RiderSettings
import tormevan.core.data.app.LocalizationResponse

/**
 * Retrofit endpoints for the app's shared resources (stations, trips, payments, localization),
 * created from the main API factory (ServiceFactory case 6, the dataSource binding).
 */
interface ResourcesApi {

    /** The translations of [language] (the backend answers its own language if it has none). */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @PUT("app/language")
    suspend fun getLocalization(@Field("language") language: String): LocalizationResponse

    /** The rider app's settings (features, links, colours) for this platform, OS and app version. */
    @Headers("Accept: application/json")
    @GET("app/settings")
    suspend fun getSettings(
        @Query("device") platform: String,
        @Query("os_version") osVersion: String,
        @Query("app_version") appVersion: String?,
    ): RiderSettings
}
