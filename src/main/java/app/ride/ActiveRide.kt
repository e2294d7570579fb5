/*
 * ActiveRide holds a route list, and RideStatusTransform answers with that ride whatever it is
 * given.
 */
package app.ride

import androidx.lifecycle.ViewModel

/** A taxi ride in progress and its route (MultiCaseSuspendLambda, case 11). Written from its caller. */
class ActiveRide(val route: List<Any?>)

/** The taxi ride screen's view model as the ride's status step takes it. Written from its caller. */
class TaxiRideViewModel : ViewModel()

/** Maps a ride's route to the ride as shown on it (MultiCaseSuspendLambda, case 11). Written from its caller. */
class RideStatusTransform(private val viewModel: TaxiRideViewModel, private val ride: ActiveRide) : suspend (Any?) -> Any? {
    /**
     * The route argument is ignored; every call returns the same ActiveRide given at construction.
     */
    override suspend fun invoke(route: Any?): Any? = ride
}
