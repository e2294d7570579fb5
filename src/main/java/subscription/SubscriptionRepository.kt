package subscription

import app.billing.BillingRepository
import app.flow5.RideStateCollector
import app.subscription.data.SubscriptionApi
import json.JsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds what the subscription requests need: the API, the user repository, the collector that
 * logs out on an unauthorised answer, the dispatcher and the JSON factory for error bodies
 * (SwitchingProvider case 3).
 */
class SubscriptionRepository(
    val api: SubscriptionApi,
    val userRepository: BillingRepository,
    val stateCollector: RideStateCollector,
    val dispatcher: CoroutineDispatcher,
    val jsonAdapterFactory: JsonAdapterFactory,
)
