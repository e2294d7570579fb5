/*
 * Retrofit declarations of four suspending calls: read the app's state using device and version
 * query parameters, report an app open with form fields, list the languages, and set one. Each
 * asks for JSON, and Retrofit builds the request from the annotations.
 */
package api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import tormevan.app.data.app.RiderAppOpenApp
import tormevan.core.data.app.LocalizationResponse
import tormevan.rider.data.app.CurrentFlowResponse

/**
 * Retrofit endpoints of the app itself (as opposed to the user's account): the app's state at
 * start, the open-app report and the language change.
 */
interface RiderApi {

    /** The flow the session of the sending user is in; no flow for a request without a session. */
    @Headers("Accept: application/json")
    @GET("app/state")
    suspend fun fetchState(
        @Query("device") device: String,
        @Query("os_version") osVersion: String,
        @Query("app_version") appVersion: String,
    ): CurrentFlowResponse

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("app/open")
    suspend fun openApp(
        @Field("version") version: String,
        @Field("language") language: String,
        @Field("device") device: String,
        @Field("os_version") osVersion: String,
    ): RiderAppOpenApp

    /** The languages the app can be shown in. */
    @Headers("Accept: application/json")
    @GET("app/languages")
    suspend fun getLanguages(): List<tormevan.app.data.app.Language>

    /** Selects the language and answers its translations. */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @PUT("app/language")
    suspend fun setLanguage(
        @Field("language") language: String,
        @Field("locale") locale: String,
    ): LocalizationResponse
}
