package app.ride

import androidx.lifecycle.ViewModel

/**
 * The Compose version's taxi ride screen as MultiCaseSuspendLambda case 11 maps a ride's route to
 * its status through it. Written from its callers: the first commit lacks it.
 */
class TaxiRideViewModel : ViewModel() {
    /** The status the screen shows for [ride] on [route]. */
    fun statusOf(ride: ActiveRide, route: List<Any?>?): RideStatusTransform.Status =
        RideStatusTransform.Status(ride.id, route.orEmpty())
}
