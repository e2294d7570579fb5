package repository

import app.chat2.LoyaltyApi
import app.flow5.RideStateCollector
import dispatch.TaskDispatcher

/**
 * Holds what the loyalty requests need: the API, the collector that logs out on an unauthorised
 * answer, and the dispatcher the fetchers run on (case 35; LoyaltyViewModel reads dispatcher).
 */
class LoyaltyRepository(
    val api: LoyaltyApi,
    val stateCollector: RideStateCollector,
    val dispatcher: TaskDispatcher,
)
