/*
 * Extends the payment API with the payment method screen's server calls. Each suspending call
 * switches to the API's dispatcher before it calls the service. paymentMethods makes no request
 * itself: it returns a loader that pairs a PaymentMethodsCoroutine request with a ResponseFetcher,
 * tells onResult of every response, and loads again whenever onRequest sends a retry time.
 */
package payment.ui

import analytics.AnalyticsTracker
import android.os.SystemClock
import app.network.fetch.ResponseFetcher
import app.payment.PaymentApi
import app.payment.PaymentMethodsCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import tormevan.rider.data.payment.DeletePaymentMethodBody
import tormevan.rider.data.payment.PaymentMethodsResponse
import tormevan.rider.data.payment.SetPaymentMethodAsSelectedBody
import tormevan.rider.data.payment.custombaseurl.PaymentRequestResponse

// The payment method screen's calls, as its steps make them, over this version's payment service.

/** The rider's payment methods for [source] (with the amount to pay, if any), loaded as the screen shows them. */
fun PaymentApi.paymentMethods(source: String, amount: Long?, showVouchers: Boolean): PaymentMethodsLoader =
    PaymentMethodsLoader(this, source, amount, showVouchers)

/** Removes the method [methodId] (user/payment/methods/detach). */
suspend fun PaymentApi.deletePaymentMethod(methodId: String, source: String) =
    withContext(dispatcher) { service.detachPaymentMethod(DeletePaymentMethodBody(methodId, source)) }

/** Makes [methodId] the rider's default method (user/payment/methods/default). */
suspend fun PaymentApi.savePaymentMethod(methodId: String, source: String) =
    withContext(dispatcher) { service.setDefaultPaymentMethod(SetPaymentMethodAsSelectedBody(methodId, source)) }

/** Charges [amount] to the Stripe method [paymentMethodId] (user/stripe/charge); the bank may ask to confirm it. */
suspend fun PaymentApi.updateAmount(paymentMethodId: String, amount: Long) =
    withContext(dispatcher) { service.chargeStripePaymentMethod(paymentMethodId, amount) }

/** Asks the payment provider [provider] to pay [amount] with the method [paymentMethodId]: its page or its message. */
@Suppress("UNUSED_PARAMETER")
suspend fun AnalyticsTracker.save(provider: String, amount: Long, paymentMethodId: String): PaymentRequestResponse =
    withContext(dispatcher) { api.requestPayment(provider, amount) }

/**
 * The rider's payment methods, fetched when collected and again on [onRequest] (PaymentMethodsCoroutine
 * through a ResponseFetcher); [onResult] hears each list loaded.
 */
class PaymentMethodsLoader(api: PaymentApi, source: String, amount: Long?, showVouchers: Boolean) {
    /**
     * Set it before a load starts in order to hear that load. It runs before the response reaches
     * the fetcher, and a request that throws never calls it.
     */
    var onResult: (suspend (PaymentMethodsResponse) -> Unit)? = null

    private val request = PaymentMethodsCoroutine(api, source, amount, showVouchers)
    /**
     * The same request object is invoked on every fetch, so source, amount and showVouchers stay
     * fixed for the loader's whole life.
     */
    private val fetcher = ResponseFetcher(
        onRequest = { request().also { onResult?.invoke(it) } },
        dispatcher = api.dispatcher,
    )

    /** A list that was loaded. */
    class Loaded(val data: PaymentMethodsResponse)

    /** Each list loaded. */
    val resultFlow: Flow<Loaded?> = fetcher.resultFlow.map { Loaded(it) }

    /** Loads the list again. */
    fun onRequest() {
        // Sends the monotonic clock reading as the retry signal; trySend does not suspend, so a
        // click handler can call this directly.
        fetcher.retryAt.trySend(SystemClock.elapsedRealtime())
    }

    /** [onRequest] under the name the screen's result handlers call it. */
    fun reload() = onRequest()
}
