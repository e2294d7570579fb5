/*
 * Fills the rental map's state in one pass. It raises loading, fetches the fleet's zones, picks
 * default zones, refreshes the rental, and always lowers loading and calls onDone at the end.
 */
package rental

import kotlinx.coroutines.CoroutineScope
import tormevan.app.features.rent.map.RentMapViewModel

/**
 * Loads the rental map: the rental zones of the rider's fleet (the first one chosen for pick-up
 * and return until the rider picks others) and the rider's current rental. A failed request
 * shows its message as the map's error.
 */
class RentMapLoadTask(private val model: RentMapViewModel, private val onDone: (() -> Unit)?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loading.value = true
        try {
            val zones = model.dataSource.zones(model.fleetId())
            model.rentZones.value = zones
            val first = zones.firstOrNull()
            // Defaults apply only when no pick-up zone is set yet, so a zone the rider already
            // picked survives a reload.
            if (model.zoneSelection.pickupZoneId.value == null && first != null) {
                model.zoneSelection.pickupZoneId.value = first.id
                // For example, a first zone with id 7 and returnZoneIds [9, 12] sets the return
                // zone to 9; with an empty list the return zone is 7 as well.
                model.zoneSelection.returnZoneId.value = first.returnZoneIds.firstOrNull() ?: first.id
            }
            model.refreshRental()
        } catch (e: Exception) {
            // A failure at any step, including refreshRental, stores its message; that message can
            // be null.
            model.errorMessage.value = e.message
        } finally {
            // Running in finally means the spinner stops and onDone fires whether or not the load
            // succeeded.
            model.loading.value = false
            onDone?.invoke()
        }
    }
}
