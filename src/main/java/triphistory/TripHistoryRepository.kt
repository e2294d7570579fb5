package triphistory

import app.flow5.RideStateCollector
import dispatch.TaskDispatcher

/**
 * Holds what a trip history request needs: the API, the collector that logs out on an
 * unauthorised answer, and the dispatcher requests run on (case 33).
 */
class TripHistoryRepository(
    val api: TripHistoryApi,
    val stateCollector: RideStateCollector,
    val dispatcher: TaskDispatcher,
)
