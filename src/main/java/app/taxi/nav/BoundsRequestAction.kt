/*
 * Wraps one status request as a suspend call. It passes the event and the location's latitude and
 * longitude to the view model's ride repository and returns whatever fetchStatus returns.
 */
package app.taxi.nav

import android.location.Location
import kotlin.coroutines.Continuation

/**
 * The taxi map's status check (TaxiMapViewModel.fitRouteBounds): whether taxis serve the rider at
 * [location], told what the rider did ([event]: the taxi tab or the where-to button was pressed)
 * (user/taxi/status). Written from its caller: the first commit lacks it.
 */
class BoundsRequestAction(
    val viewModel: TaxiMapViewModel,
    val location: Location,
    val event: String,
    val continuation: Continuation<*>?,
) : suspend () -> Any? {
    /**
     * The arguments go in the order event, latitude, longitude.
     */
    override suspend fun invoke(): Any? =
        viewModel.rideRepository.fetchStatus(event, location.latitude, location.longitude)
}
