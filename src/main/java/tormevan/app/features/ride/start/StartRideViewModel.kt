/*
 * Builds a scope from the saved state and loads tutorials for a named flow into a nullable
 * property, reporting the outcome through callbacks.
 */
package tormevan.app.features.ride.start

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import gt.NavigationHelper
import tormevan.app.data.tutorial.Tutorials
import tormevan.app.location.RiderAppLocationObserver
import ws.RideRepository
import zs.SubmitRidePhotoUseCase
import zu.ScopeProvider

class StartRideViewModel(savedStateHandle: SavedStateHandle,
                   private val rideRepository: RideRepository,
                   private val tutorialRepository: SubmitRidePhotoUseCase,
                   val locationObserver: RiderAppLocationObserver) : NavigationHelper() {
    val scope = ScopeProvider.from(scopeFor(savedStateHandle))
    /**
     * Null until a load succeeds; a failed load leaves it unchanged.
     */
    var tutorials: Tutorials? = null

    /** Loads the how-to steps of [flow] into [tutorials]; [onLoaded] or, when they can't be had, [onError] hears it. */
    fun getUsersTutorials(scope: CoroutineScope, flow: String, onLoaded: () -> Unit, onError: () -> Unit) {
        // Runs on the caller's scope parameter, which shadows the scope property above.
        scope.launch {
            // tutorials is assigned before onLoaded runs, so the callback can read it.
            safeApiCall({ tutorialRepository.tutorials(flow) }, { tutorials = it; onLoaded() }, { onError(); true })
        }
    }
}
