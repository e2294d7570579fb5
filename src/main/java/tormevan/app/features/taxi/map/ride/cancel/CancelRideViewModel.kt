/*
 * Cancels the ride named in the navigation arguments and reports the outcome through the caller's
 * callbacks, showing an error dialog on failure.
 */
package tormevan.app.features.taxi.map.ride.cancel

import androidx.lifecycle.SavedStateHandle
import gt.NavigationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kv.CancelRideArgs
import app.taxi.repository.TaxiRepository as RideRepository

class CancelRideViewModel(
    handle: SavedStateHandle,
    val rideRepository: RideRepository
) : NavigationHelper() {

    /**
     * Read once at construction from the saved state.
     */
    val args = CancelRideArgs.fromBundle(NavigationHelper.toBundle(handle))

    fun cancelRide(
        scope: CoroutineScope,
        onCancelled: () -> Unit,
        onDismiss: () -> Unit,
        onFailure: () -> Unit
    ) {
        scope.launch {
            // Any throwable from the repository is caught and routed to onFailure, then its error
            // dialog is shown.
            runCatching { rideRepository.cancelRide(args.rideId) }
                .onSuccess { onCancelled() }
                .onFailure { onFailure(); navigate(errorDialog(it)) }
            // Runs after either outcome, following onCancelled or onFailure.
            onDismiss()
        }
    }
}
