package tormevan.app.features.ride.end

import androidx.lifecycle.SavedStateHandle
import gt.NavigationHelper
import tormevan.app.data.app.RiderAppRepository
import tormevan.app.data.tutorial.Tutorials
import tormevan.app.location.RiderAppLocationObserver
import ru.RideHistoryArgs
import ws.TripSessionStore
import zs.SubmitRidePhotoUseCase

/**
 * View model for ending a ride; tutorials starts null and is set later by whoever holds this
 * instance.
 */
class EndRideViewModel(
    savedState: SavedStateHandle,
    private val tripSessionStore: TripSessionStore,
    private val tripStore: SubmitRidePhotoUseCase,
    val locationObserver: RiderAppLocationObserver,
    val repository: RiderAppRepository,
) : NavigationHelper() {

    var tutorials: Tutorials? = null

    /**
     * Arguments are rebuilt from the saved state so they survive process recreation.
     */
    private val args = RideHistoryArgs.fromBundle(NavigationHelper.toBundle(savedState))

}
