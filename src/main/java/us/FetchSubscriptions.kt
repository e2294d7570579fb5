/*
 * Wraps the repository API's getSubscriptions call as a suspend function object; each invocation
 * makes the call again and returns its result.
 */
package us

import tormevan.app.data.subscription.Subscriptions
import kotlin.coroutines.Continuation

/** The request of the subscription screen: the plans, or the rider's plan with its daily usage. */
class FetchSubscriptions(
    private val repository: SubscriptionRepository,
    completion: Continuation<*>?,
) : suspend () -> Subscriptions {
    override suspend fun invoke(): Subscriptions = repository.api.getSubscriptions()
}
