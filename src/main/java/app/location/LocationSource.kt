/*
 * Extends LocationManager with the views various screens take of the one locationUpdates flow.
 * userLocationState returns it, currentLocation wraps it, and Updates exposes it as lastLocation,
 * so all three always agree. resolutionIntent starts null and nothing here sets it.
 */
package app.location

import android.app.PendingIntent
import app.resources.StationRepository
import app.rider.location.LocationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import android.location.Location

/**
 * The location source screens take (ServiceFactory case 20): the tracked device location over the
 * station repository (case 21).
 */
class LocationSource(val stationRepository: StationRepository) : LocationManager() {
    /**
     * The location settings' resolution that the rider has not been asked yet (a failed settings
     * check's intent, as the Compose version's taxi map hands it to its screen); null when none.
     */
    val resolutionIntent = MutableStateFlow<PendingIntent?>(null)

    /** The rider's location as the rental map observes it. */
    fun userLocationState(): StateFlow<Location?> = locationUpdates

    /** The rider's location in a read-only view, as the rental map's handlers read it. */
    val currentLocation = app.flows.K0_2(locationUpdates)

    /** The updates as the start-ride screen's buttons read them: [Updates.lastLocation] is the last place known. */
    val updates = Updates()

    /**
     * Inner, so lastLocation reads the flow of the LocationSource that created it.
     */
    inner class Updates {
        // A getter, so the flow is looked up on every read rather than captured once.
        val lastLocation: StateFlow<Location?> get() = locationUpdates
    }
}
