package tutorial

import app.flow5.RideStateCollector
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds what the tutorial requests need: the API, the collector that logs out on an unauthorised
 * answer and the dispatcher requests run on (SwitchingProvider case 4).
 */
class TutorialRepository(
    val api: TutorialApi,
    val stateCollector: RideStateCollector,
    val dispatcher: CoroutineDispatcher,
) {
    /** What an unauthorised answer runs: the collector that logs out. */
    val refresher: RideStateCollector get() = stateCollector
}
