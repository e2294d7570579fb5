package app.resources

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.PUT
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
}
