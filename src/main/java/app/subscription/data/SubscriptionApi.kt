/*
 * Retrofit turns each suspend method into one request against the subscription endpoints, each
 * asking for JSON; the two reads map the body to Subscriptions or Faq, while purchase and cancel
 * send the plan's id as a form field.
 */
package app.subscription.data

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import tormevan.app.data.subscription.Faq
import tormevan.app.data.subscription.PurchaseResult
import tormevan.app.data.subscription.Subscriptions

/**
 * Retrofit service for the subscription endpoints, created from the main API factory (case 26):
 * the plans (or the rider's own plan with its daily usage), the FAQ, buying a plan with the wallet's
 * balance and cancelling the rider's plan.
 */
interface SubscriptionApi {
    @GET("user/subscriptions")
    @Headers("Accept: application/json")
    suspend fun getSubscriptions(): Subscriptions

    @GET("user/subscriptions/faq")
    @Headers("Accept: application/json")
    suspend fun getFaq(): Faq

    @FormUrlEncoded
    @POST("user/subscriptions/purchase")
    @Headers("Accept: application/json")
    suspend fun purchase(@Field("subscription_id") subscriptionId: Int): PurchaseResult

    /** Ends the rider's plan; only an HTTP error status matters, the body is not read. */
    @FormUrlEncoded
    @POST("user/subscriptions/cancel")
    @Headers("Accept: application/json")
    suspend fun cancel(@Field("subscription_id") subscriptionId: Int)
}
