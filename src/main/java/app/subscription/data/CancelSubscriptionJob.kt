/*
 * A suspend function object that posts the cancel request for subscriptionId through the
 * repository's API; the completion argument is not kept.
 */
package app.subscription.data

import kotlin.coroutines.Continuation

/** The cancel dialog's request: ends the rider's plan [subscriptionId]. */
class CancelSubscriptionJob(
    private val repository: AnalyticsLogger,
    private val subscriptionId: Int,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = repository.api.cancel(subscriptionId)
}
