/*
 * Exposes the rider settings as a Flow backed by a private StateFlow that starts at null.
 */
package rides

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.app.data.app.RiderSettings

/** The rider's rides for the sharing screen; the share view model only holds it. */
class RideRepository {
    /**
     * Private, so settings() hands out a read-only view, and a new collector gets the current
     * value at once.
     */
    private val settingsState = MutableStateFlow<RiderSettings?>(null)

    /** The rider settings the rides go by (null until they are read), as the location loader waits for them. */
    fun settings(): Flow<RiderSettings?> = settingsState
}
