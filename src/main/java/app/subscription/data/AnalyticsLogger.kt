/*
 * Abstract holder of what a subscription request uses: the API it calls, the state collector that
 * RefreshJob runs, and the dispatcher for the requests.
 */
package app.subscription.data

import app.flow5.RideStateCollector
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The subscription repository as the cancel dialog's view model takes it (under this name): the
 * API, the collector that signs the rider out on an unauthorised answer, and the dispatcher its
 * requests run on. subscription.SubscriptionRepository, the graph's one, is it.
 */
abstract class AnalyticsLogger {
    abstract val api: SubscriptionApi
    abstract val stateCollector: RideStateCollector
    abstract val dispatcher: CoroutineDispatcher
}
