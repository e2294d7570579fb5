/*
 * Adapts the payment methods request to a no-argument suspending function by running a new
 * PaymentMethodsCoroutine on each call.
 */
package app.payment

import kotlin.coroutines.Continuation
import tormevan.rider.data.payment.PaymentMethodsResponse

/** Loads the rider's payment methods for the flow [flow] (PaymentMethodsCoroutine), as a fetcher's request. */
class PaymentMethodsFetchContinuation(
    private val repository: PaymentApi,
    private val flow: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> PaymentMethodsResponse {
    /**
     * A fresh coroutine object per call, with no continuation and false as its last flag.
     */
    override suspend fun invoke(): PaymentMethodsResponse = PaymentMethodsCoroutine(repository, flow, null, false)()
}
