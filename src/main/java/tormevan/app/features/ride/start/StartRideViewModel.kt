package tormevan.app.features.ride.start

import androidx.lifecycle.SavedStateHandle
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
    /**
     * The scope is built from the saved state handle, so it follows this screen's saved state.
     */
    val scope = ScopeProvider.from(scopeFor(savedStateHandle))
    /**
     * Stays null until something assigns it, so readers must handle the empty case.
     */
    var tutorials: Tutorials? = null
}
