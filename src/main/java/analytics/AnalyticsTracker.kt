package analytics

import app.flow5.RideStateCollector
import dispatch.TaskDispatcher

/**
 * Holds what an analytics request needs: the API, the collector that logs out on an unauthorised
 * answer, and the dispatcher requests run on (case 40).
 */
class AnalyticsTracker(
    val api: AnalyticsApi,
    val stateCollector: RideStateCollector,
    val dispatcher: TaskDispatcher,
)
