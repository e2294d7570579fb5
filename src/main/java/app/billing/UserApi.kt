/*
 * Declares the user account endpoints as suspending Retrofit calls, and each one asks for a JSON
 * response. Form-annotated methods send their fields URL-encoded, while register takes a body its
 * caller has already built. The Call classes reach these methods through the repository's userApi.
 */
package app.billing

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

import tormevan.core.data.user.RefreshTokenResponse
import tormevan.rider.data.user.DeleteCardResponse
import tormevan.rider.data.user.JoinPrivateFleetResponseSuccess
import tormevan.app.data.user.LoginResponseSuccess
import tormevan.app.data.user.PromoCodeResponse
import tormevan.app.data.user.RegisterResponseSuccess
import tormevan.app.data.user.RequestSmsResponse
import tormevan.app.data.user.UpdateUserResponse
import tormevan.app.data.user.User
import tormevan.app.data.user.VerifySmsCodeResponse

interface UserApi {

    /**
     * Uses the same PUT user path as updateUser but sends only the auto top-up flag; Retrofit
     * leaves a null flag out of the form.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @PUT("user")
    suspend fun updateAutoTopUp(
        @Field("is_auto_topup_enabled") isAutoTopUpEnabled: Boolean?
    ): UpdateUserResponse

    /**
     * Takes no arguments, so the request itself names no card.
     */
    @Headers("Accept: application/json")
    @PUT("user/stripe/delete/card")
    suspend fun deleteCard(): DeleteCardResponse

    /**
     * Posts the promo code together with a type string; both are required and non-null.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/promo")
    suspend fun applyPromoCode(
        @Field("promo_code") promoCode: String,
        @Field("type") type: String
    ): PromoCodeResponse

    /**
     * Returns Unit, so callers get no response data.
     */
    @DELETE("user")
    @Headers("Accept: application/json")
    suspend fun deleteUser()

    @GET("user")
    @Headers("Accept: application/json")
    suspend fun getUser(): User

    /**
     * Takes a ready RequestBody, such as the multipart form that RegisterCall builds, instead of
     * individual fields.
     */
    @Headers("Accept: application/json")
    @POST("user/register")
    suspend fun register(@Body body: RequestBody): RegisterResponseSuccess

    /**
     * Updates profile fields on the same PUT user path; email, name and language are required, and
     * marketing consent may be null.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @PUT("user")
    suspend fun updateUser(
        @Field("email") email: String,
        @Field("name") name: String,
        @Field("language") language: String,
        @Field("agree_marketing") agreeMarketing: Boolean?
    ): UpdateUserResponse

    /**
     * Both the access code and the flow may be null, and a null value leaves that field out of the
     * form.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/private-fleet/access-code")
    suspend fun joinPrivateFleet(
        @Field("private_fleet_access_code") accessCode: String?,
        @Field("flow") flow: String?
    ): JoinPrivateFleetResponseSuccess

    /**
     * A GET with no parameters that returns the refresh token response.
     */
    @GET("user/token/refresh")
    @Headers("Accept: application/json")
    suspend fun refreshToken(): RefreshTokenResponse

    /**
     * Sends the code with the phone token, language, device id and token, and all five fields are
     * required.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/phone/code/verify")
    suspend fun verifySmsCode(
        @Field("code") code: String,
        @Field("phone_token") phoneToken: String,
        @Field("language") language: String,
        @Field("device_id") deviceId: String,
        @Field("token") token: String
    ): VerifySmsCodeResponse

    /**
     * All six login fields are non-null strings, and LoginCall supplies the device values.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/login")
    suspend fun login(
        @Field("phone_token") phoneToken: String,
        @Field("app_version") appVersion: String,
        @Field("device_id") deviceId: String,
        @Field("device_os") deviceOs: String,
        @Field("device_os_version") deviceOsVersion: String,
        @Field("language") language: String
    ): LoginResponseSuccess

    /**
     * Only flow may be null, so the other seven fields must always be supplied.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/phone/code/request")
    suspend fun requestSmsCode(
        @Field("phone_prefix") phonePrefix: String,
        @Field("phone") phone: String,
        @Field("language") language: String,
        @Field("flow") flow: String?,
        @Field("device_id") deviceId: String,
        @Field("device_os") deviceOs: String,
        @Field("device_os_version") deviceOsVersion: String,
        @Field("token") token: String
    ): RequestSmsResponse
}
