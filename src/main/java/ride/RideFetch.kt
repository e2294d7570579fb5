/*
 * Wraps a single getRide call whose arguments are fixed at construction, so a caller can hand it
 * out as a plain suspend function and rerun it.
 */
package ride

import app.taxi.repository.TaxiRepository
import kotlin.coroutines.Continuation

/**
 * Fetches the taxi ride [rideId], or with null the rider's active one, with its route's points when
 * [routeWaypointsRequired] (user/taxi/ride), for the taxi map's ride resource. Written from its caller
 * (TaxiMapViewModel.createRouteFlow): the first commit lacks it.
 */
class RideFetch(
    val repository: TaxiRepository,
    val rideId: Int?,
    val routeWaypointsRequired: Boolean,
    val continuation: Continuation<*>?,
) : suspend () -> Any? {
    /**
     * A null rideId is passed to the API as it stands.
     */
    override suspend fun invoke(): Any? = repository.api.getRide(rideId, routeWaypointsRequired)
}
