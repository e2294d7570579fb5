package zone

import app.flow5.RideStateCollector
import app.zones.ZoneApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.app.data.map.ZoneEntity
import preferences.AnalyticsLogger
import session.SessionStore

/**
 * Holds what the zone requests need: the API, the settings, the local store, the collector that
 * logs out on an unauthorised answer and the dispatcher (SwitchingProvider case 6).
 */
class ZoneRepository(
    val api: ZoneApi,
    val analyticsLogger: AnalyticsLogger,
    val store: SessionStore,
    val stateCollector: RideStateCollector,
    val dispatcher: CoroutineDispatcher,
) {
    /** The zones loaded for the map; none until a zone request has answered. */
    val zones = MutableStateFlow<List<ZoneEntity>>(emptyList())
}
