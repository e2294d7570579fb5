/*
 * Declares one form-encoded POST that sends a provider name and an amount and asks for JSON,
 * parsed into a payment request response.
 */
package analytics

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import tormevan.rider.data.payment.custombaseurl.PaymentRequestResponse

/**
 * Retrofit service created from the payments API factory (case 41): the payment provider's server,
 * which the Compose wallet asks for a payment page of a top-up ([requestPayment]).
 */
interface AnalyticsApi {
    /**
     * Form-encoded, so provider and amount travel in the request body as fields. Retrofit writes
     * the Long amount with its toString.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("payment/request")
    suspend fun requestPayment(
        @Field("provider") provider: String,
        @Field("amount") amount: Long,
    ): PaymentRequestResponse
}
