/*
 * Fetches payment methods for intentId through a ResponseFetcher, using the hub's repository and
 * that repository's dispatcher, and returns the first result it emits.
 */
package app.payments

import app.network.fetch.ResponseFetcher
import app.payment.PaymentMethodsFetchContinuation
import app.payment.PaymentMethodsLoadContinuation
import kotlinx.coroutines.flow.first

class LoadPaymentMethodsCoroutine(
    private val hub: PaymentActionHub,
    private val intentId: String,
) {

    suspend fun run(): Any? {
        val responseFlow = ResponseFetcher(
            onRequest = PaymentMethodsFetchContinuation(hub.repository, intentId, null),
            dispatcher = hub.repository.dispatcher,
            onSuccess = PaymentMethodsLoadContinuation(hub.repository, null),
        ).resultFlow
        // first() suspends until one value arrives and then stops collecting; if the flow ends
        // without a value, it throws NoSuchElementException.
        return responseFlow.first()
    }
}
