/*
 * Requests a response for intentId through a ResponseFetcher with a failureLimit of 20, then
 * delivers the body to the listener on the main dispatcher. Any exception along the way is logged
 * and reported to the listener as a failure, also on the main dispatcher.
 */
package app.payments

import app.dependencies.FetchStripeKeyContinuation
import app.dependencies.LoadPaymentContinuation
import app.logging.DebugLogger
import app.network.fetch.ResponseFetcher
import app.support2.CoroutineLauncher
import app.support4.TaxiClassStore
import app.units.MainDispatcherHolder
import kotlinx.coroutines.flow.first
import okhttp3.ResponseBody

class RequestPaymentCoroutine(
    private val api: PaymentApiClient,
    private val intentId: String,
    private val listener: TaxiClassStore,
) {
    suspend fun run() {
        try {
            val stripeKeyFlow = ResponseFetcher(
                fetcher = FetchStripeKeyContinuation(api.client, intentId, null),
                dispatcher = api.client.config,
                retryConfig = null,
                parser = LoadPaymentContinuation(api.client, null),
                failureLimit = 20
            ).resultFlow
            // If the first value is not a ResponseBody, the cast throws ClassCastException, which
            // the catch below turns into a failure report.
            val response = stripeKeyFlow.first() as ResponseBody
            CoroutineLauncher.withDispatcher(MainDispatcherHolder.dispatcher) {
                api.deliverBody(listener, response)
            }
        } catch (e: Exception) {
            DebugLogger.log()
            // The failure report runs on the main dispatcher, the same place deliverBody runs on
            // success.
            CoroutineLauncher.withDispatcher(MainDispatcherHolder.dispatcher) { api.notifyFailure(listener) }
        }
    }
}
