/*
 * Gathers the zone requests' dependencies and turns the zone API's answer for a fleet into one
 * flat list of zone entities, which it both returns and publishes in zones. Three properties
 * re-expose constructor values under other names. zoneDao casts the session store, so it throws
 * ClassCastException unless that store is a ZoneDao.
 */
package zone

import app.flow5.RideStateCollector
import app.zones.ZoneApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import tormevan.app.data.map.ZoneEntity
import preferences.AnalyticsLogger
import session.SessionStore
import zones.ZoneDao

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
    /** The step an unauthorised answer runs (it logs out), under the Compose version's name. */
    val prerequisite: RideStateCollector get() = stateCollector

    /** The settings store, under the Compose version's name. */
    val settingsStore: AnalyticsLogger get() = analyticsLogger

    /** The zone table the graph hands over as the local store (case 24). */
    val zoneDao: ZoneDao get() = store as ZoneDao

    /** The zones loaded for the map; none until a zone request has answered. */
    val zones = MutableStateFlow<List<ZoneEntity>>(emptyList())

    /**
     * Loads fleet [fleetId]'s zones of every kind into [zones], each with its kind's name as type
     * (ParkZone, NoParkZone, SpeedLimitZone, NoGoZone, BonusZone, PaidParkingZone, as the zone info
     * names them) and the value its info shows (speed, bonus, fee) as data.
     */
    suspend fun load(fleetId: Int): List<ZoneEntity> = withContext(dispatcher) {
        // Runs on the given dispatcher. Each kind's list is mapped in turn and the lists are
        // concatenated, so park zones come first and paid parking zones last. Ids are prefixed by
        // kind, so a park zone and a no-go zone that both have id 7 become "ParkZone-7" and
        // "NoGoZone-7" and stay distinct. Only park zones carry a badge, and no-park and no-go
        // zones carry no data. If fetchZones throws, zones keeps its previous value.
        val z = api.fetchZones(fleetId)
        (z.parkingZones.map { ZoneEntity("ParkZone-${it.id}", "ParkZone", it.area, it.color, it.priority, it.vehicleTypes, it.workHours, it.timezone, it.badge) } +
            z.noParkingZones.map { ZoneEntity("NoParkZone-${it.id}", "NoParkZone", it.area, it.color, it.priority, it.vehicleTypes, it.workHours, it.timezone) } +
            z.speedLimitZones.map { ZoneEntity("SpeedLimitZone-${it.id}", "SpeedLimitZone", it.area, it.color, it.priority, it.vehicleTypes, it.workHours, it.timezone, data = it.speed) } +
            z.noGoZones.map { ZoneEntity("NoGoZone-${it.id}", "NoGoZone", it.area, it.color, it.priority, it.vehicleTypes, it.workHours, it.timezone) } +
            z.bonusZones.map { ZoneEntity("BonusZone-${it.id}", "BonusZone", it.area, it.color, it.priority, it.vehicleTypes, it.workHours, it.timezone, data = it.bonus) } +
            z.paidParkingZones.map { ZoneEntity("PaidParkingZone-${it.id}", "PaidParkingZone", it.area, it.color, it.priority, it.vehicleTypes, it.workHours, it.timezone, data = it.fee) })
            .also { zones.value = it }
    }
}
