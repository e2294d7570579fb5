/*
 * Declares the Retrofit endpoints for corporate accounts, saved payment methods, Stripe charges
 * and wallet top-up options, each a suspend function whose response Retrofit's converter turns
 * into the typed result. Most calls send an @Body object, while the three user/stripe/charge calls
 * post form fields instead. Every method asks for JSON back through its Accept header.
 */
package app.payment

import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.Query
import tormevan.app.data.payment.ConfirmPaymentIntentResponse
import tormevan.rider.data.payment.RenlaLorBody
import tormevan.rider.data.payment.RenlaLorResponse
import tormevan.rider.data.payment.CorporateAccountsBody
import tormevan.rider.data.payment.CorporateAccountsResponse
import tormevan.rider.data.payment.DeleteRenlaLorBody
import tormevan.rider.data.payment.DeleteRenlaLorResponse
import tormevan.rider.data.payment.DeletePaymentMethodBody
import tormevan.rider.data.payment.DeletePaymentMethodResponse
import tormevan.rider.data.payment.PaymentIntentResponse
import tormevan.rider.data.payment.PaymentMethodsBody
import tormevan.rider.data.payment.PaymentMethodsResponse
import tormevan.rider.data.payment.SaveRenlaLorBody
import tormevan.rider.data.payment.SaveRenlaLorResponse
import tormevan.rider.data.payment.SetPaymentMethodAsSelectedBody
import tormevan.rider.data.payment.SetPaymentMethodAsSelectedResponse
import tormevan.rider.data.payment.StripeChargeResponse
import tormevan.rider.data.payment.WalletResponse

interface PaymentService {

    @Headers("Accept: application/json")
    @POST("user/corporate/accounts")
    suspend fun getCorporateAccounts(
        @Body paymentMethodsModel: CorporateAccountsBody
    ) : CorporateAccountsResponse

    @Headers("Accept: application/json")
    @POST("user/corporate/account/save")
    suspend fun saveRenlaLor(
        @Body paymentMethodsModel: SaveRenlaLorBody
    ) : SaveRenlaLorResponse

    @Headers("Accept: application/json")
    @POST("user/corporate/account/delete")
    suspend fun deleteRenlaLor(
        @Body paymentMethodsModel: DeleteRenlaLorBody
    ) : DeleteRenlaLorResponse

    @Headers("Accept: application/json")
    @POST("user/payment/methods/detach")
    suspend fun detachPaymentMethod(@Body paymentMethodModel: DeletePaymentMethodBody): DeletePaymentMethodResponse

    /**
     * Form-encoded, so the method id and amount go out as payment_method_id and amount fields;
     * confirmPaymentIntent and createPaymentIntent share this path and differ only in the fields
     * they send.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/stripe/charge")
    suspend fun chargeStripePaymentMethod(
        @Field("payment_method_id") paymentMethodId: String,
        @Field("amount") amount: Long
    ): StripeChargeResponse

    /**
     * Sends only payment_intent_id to the same charge path.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/stripe/charge")
    suspend fun confirmPaymentIntent(
        @Field("payment_intent_id") paymentIntentId: String
    ): ConfirmPaymentIntentResponse

    @Headers("Accept: application/json")
    @POST("user/payment/methods")
    suspend fun getPaymentMethods(
        @Body paymentMethodsModel: PaymentMethodsBody
    ) : PaymentMethodsResponse


    @Headers("Accept: application/json")
    @POST("user/payment/methods/default")
    suspend fun setDefaultPaymentMethod(
        @Body paymentMethodModel: SetPaymentMethodAsSelectedBody
    ) : SetPaymentMethodAsSelectedResponse

    /**
     * Posts amount and type as form fields, again to the shared charge path.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/stripe/charge")
    suspend fun createPaymentIntent(
        @Field("amount") amount: Long,
        @Field("type") type: String
    ): PaymentIntentResponse

    /**
     * The only GET here: flow travels as a query parameter, so a flow of card gives
     * user/topup/options?flow=card.
     */
    @GET("user/topup/options")
    @Headers("Accept: application/json")
    suspend fun getWalletOptions(@Query("flow") flow: String): WalletResponse

    /**
     * Unlike the other corporate paths this one has no further segment; CreateRenlaLorCoroutine
     * may put a null accountId in the body.
     */
    @Headers("Accept: application/json")
    @POST("user/corporate/account")
    suspend fun createRenlaLor(@Body payment: RenlaLorBody): RenlaLorResponse
}
