/*
 * A cold flow: each collection subscribes to upstream again and emits exactly one list for each
 * upstream value.
 */
package mapping

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tormevan.app.data.taxi.TaxiRideResponseSuccess

/**
 * The points of the rider's active taxi ride, from its pick-up to its destination, out of the ride
 * answers of [upstream] (TaxiMapViewModel.routeState); an answer without a ride gives none. Written
 * from its caller: the first commit lacks it.
 */
class RoutePointsFlow(val upstream: Flow<Any?>, val kind: Int) : Flow<List<LatLng>> {
    override suspend fun collect(collector: FlowCollector<List<LatLng>>) {
        upstream.collect { answer ->
            val ride = (answer as? TaxiRideResponseSuccess)?.ride
            // Emits an empty list rather than skipping, so collectors see the route disappear; a
            // ride gives exactly two points, start then end.
            collector.emit(
                if (ride == null) emptyList()
                else listOf(ride.startPlace.coordinates.toLatLng(), ride.endPlace.coordinates.toLatLng())
            )
        }
    }
}
