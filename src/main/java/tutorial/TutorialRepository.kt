package tutorial

import app.flow5.RideStateCollector
import app.network.fetch.ResponseFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import tormevan.rider.data.tutorial.ShortTutorial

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

    /** The short tutorial of [type] ("START", "END") for the vehicle, fetched when collected. */
    fun fetchTutorialFlow(vehicleId: Int, type: String): Flow<ShortTutorial> =
        ResponseFetcher({ api.fetchShortTutorial(vehicleId, type) }, dispatcher, onFailure = { refresher.onRefresh() }).resultFlow
}
