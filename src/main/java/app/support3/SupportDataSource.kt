package app.support3

import app.flow5.RideStateCollector
import kotlinx.coroutines.CoroutineDispatcher

/**
 * What SupportRepository fetches the support screen through: the API, the collector that logs out
 * on an unauthorised answer, and the dispatcher the request runs on (SwitchingProvider case 8).
 */
class SupportDataSource(
    val api: SupportApi,
    val rideStateCollector: RideStateCollector,
    val scope: CoroutineDispatcher,
)
