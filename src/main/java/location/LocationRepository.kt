/*
 * Wraps the injected LocationManager's location StateFlow: one member hands out the flow itself,
 * the other only its current value, without waiting.
 */
package location

import android.location.Location
import app.rider.location.LocationManager
import kotlinx.coroutines.flow.StateFlow

/** The rider's place for the sharing screen, read from the device location the app tracks. */
class LocationRepository(val source: LocationManager) {
    val locations: StateFlow<Location?> get() = source.locationUpdates

    /** The latest place the device reported, or null before one came. */
    suspend fun refresh(): Location? = source.locationUpdates.value
}
