package zone

import app.flow5.RideStateCollector
import app.zones.ZoneApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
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

    /** Loads fleet [fleetId]'s zones of every kind into [zones], each under its kind's JSON name as type. */
    suspend fun load(fleetId: Int): List<ZoneEntity> = withContext(dispatcher) {
        val z = api.fetchZones(fleetId)
        (z.parkingZones.map { ZoneEntity("park-${it.id}", "zones", it.area, it.color, it.priority, it.vehicleTypes, it.workHours, it.timezone, it.badge) } +
            z.noParkingZones.map { ZoneEntity("nopark-${it.id}", "no_parking_zones", it.area, it.color, it.priority, it.vehicleTypes, it.workHours, it.timezone) } +
            z.speedLimitZones.map { ZoneEntity("speed-${it.id}", "speed_limit_zones", it.area, it.color, it.priority, it.vehicleTypes, it.workHours, it.timezone, data = it.speed) } +
            z.noGoZones.map { ZoneEntity("nogo-${it.id}", "no_go_zones", it.area, it.color, it.priority, it.vehicleTypes, it.workHours, it.timezone) })
            .also { zones.value = it }
    }
}
