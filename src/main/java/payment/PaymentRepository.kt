package payment

import app.payment.PaymentApi
import kotlinx.coroutines.withContext
import tormevan.app.data.payment.ConfirmPaymentIntentResponse
import tormevan.app.data.payment.CreateAndConfirmPaymentIntentResponse

/** The wallet's card payments through the app's server (user/stripe/charge), on the payment API's dispatcher. */
class PaymentRepository(val api: PaymentApi) {

    /** Charges [amount] (cents) to the card [paymentMethodId]; the answer tells whether the bank asks for 3-D Secure. */
    suspend fun createAndConfirmPaymentIntent(paymentMethodId: String?, amount: Int): CreateAndConfirmPaymentIntentResponse =
        withContext(api.dispatcher) { api.service.chargeStripePaymentMethod(paymentMethodId.orEmpty(), amount.toLong()) }

    /** Asks the server how the payment of [clientSecret] went once the rider is back from the bank's page. */
    suspend fun confirmPaymentIntent(clientSecret: String): ConfirmPaymentIntentResponse =
        withContext(api.dispatcher) { api.service.confirmPaymentIntent(clientSecret) }
}
