/*
 * Holds the just-ended ride in a state flow that starts as null, for the ride screens to hand on,
 * and aliases the ride photo use case as RideRepository.
 */
package ws

import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.app.data.vehicle.EndRide

/** The rider's trip as the ride's screens hand it on: the ride that has just ended, until its rating opens. */
class TripSessionStore {
    val endedRide = MutableStateFlow<EndRide?>(null)
}

/** The ride calls under the name the start screen's view model imports (ride.SubmitRidePhotoUseCase). */
typealias RideRepository = ride.SubmitRidePhotoUseCase
