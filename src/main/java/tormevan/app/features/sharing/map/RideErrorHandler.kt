package tormevan.app.features.sharing.map

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tormevan.app.data.vehicle.RideResponse

/**
 * Error handler that passes a missing ride to [onRide] on the given scope.
 */
internal class RideErrorHandler(
    private val scope: CoroutineScope,
    private val onRide: suspend (RideResponse?) -> Unit
) {
    /**
     * Always passes null to onRide and returns false.
     */
    fun handle(err: Throwable): Boolean {
        scope.launch { onRide(null) }
        return false
    }
}
