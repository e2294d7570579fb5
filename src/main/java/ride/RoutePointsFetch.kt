/*
 * A suspend function object whose every invoke asks for the active ride together with its route
 * waypoints.
 */
package ride

import app.taxi.repository.TaxiRepository
import kotlin.coroutines.Continuation

/**
 * Fetches the rider's active taxi ride with its route's points (user/taxi/ride), for the taxi map's
 * route. Written from its caller (TaxiMapViewModel.routeState): the first commit lacks it.
 */
class RoutePointsFetch(val repository: TaxiRepository, val continuation: Continuation<*>?) : suspend () -> Any? {
    /**
     * Same as RideFetch with a null rideId and routeWaypointsRequired set to true.
     */
    override suspend fun invoke(): Any? = repository.api.getRide(null, true)
}
