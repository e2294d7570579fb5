/*
 * Reduces five upstream values to one HomeUiState by priority. An active ride with a driver wins,
 * then a looking-for-taxi state, then a place being chosen, then a ride request, and finally the
 * main state. For the ride case the view model supplies the saved stops and the current route
 * state.
 */
package state

import app.taxi.nav.ChoosePlaceOnMapState
import app.taxi.nav.HomeUiState
import app.taxi.nav.LookingForTaxiState
import app.taxi.nav.MainState
import app.taxi.nav.RequestRideState
import app.taxi.nav.RideState
import app.taxi.nav.TaxiMapViewModel
import app.taxi.repository.RideStatus
import kotlin.coroutines.Continuation
import tormevan.app.data.taxi.Place
import tormevan.app.data.taxi.RidePlace
import tormevan.app.data.taxi.TaxiRideResponseSuccess

/**
 * The taxi map's state out of what it combines (TaxiMapViewModel.uiState): a ride a driver took (with
 * its driver, stops and route), else a ride still looking for a taxi, else a waypoint being chosen on
 * the map, else the route's classes, else the map's start with the where-to button. Written from its
 * caller in the compiled form's shape (view model, continuation, case): the first commit lacks it.
 */
class UiStateCombiner(
    val viewModel: TaxiMapViewModel,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (Any?, Boolean, ChoosePlaceOnMapState?, RequestRideState?, Any?) -> HomeUiState {
    override suspend fun invoke(
        rideAnswer: Any?,
        chooseDestinationLoading: Boolean,
        choosePlace: ChoosePlaceOnMapState?,
        selection: RequestRideState?,
        lookingForTaxi: Any?,
    ): HomeUiState {
        // An answer that is not a success, or a success without a ride, gives null and skips to
        // the fallbacks.
        val ride = (rideAnswer as? TaxiRideResponseSuccess)?.ride
        val driver = ride?.driver
        // Only accepted, driver-arrived and started rides count; a ride in any other status falls
        // through even when a driver is set.
        if (ride != null && driver != null &&
            (ride.status == RideStatus.RideAccepted || ride.status == RideStatus.DriverArrived || ride.status == RideStatus.RideStarted)
        ) {
            // Stops saved on the view model win; otherwise the ride's start and end become two
            // places, each with an empty last field.
            val stops = viewModel.places ?: listOf(ride.startPlace.toPlace(), ride.endPlace.toPlace())
            // The last argument is 1 only once the ride has started, otherwise 0.
            return RideState(
                ride.id,
                ride.status,
                ride.waitingTime,
                driver,
                stops,
                viewModel.routeState.value,
                if (ride.status == RideStatus.RideStarted) 1 else 0,
            )
        }
        // Order matters: a looking-for-taxi state hides a chosen place, which hides a ride
        // request; when all are null, MainState carries the loading flag.
        return (lookingForTaxi as? LookingForTaxiState)
            ?: choosePlace
            ?: selection
            ?: MainState(chooseDestinationLoading)
    }

    private fun RidePlace.toPlace() = Place(title, coordinates.longitude, coordinates.latitude, "")
}
