package app.taxi.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow5.BookingDialogs
import app.location.LocationSource
import app.navigation2.NavigationHost
import app.taxi.destination.ChooseOnMapResult
import app.taxi.repository.TaxiRepository
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import tormevan.app.data.taxi.Place

/**
 * View model of the Compose version's choose-on-map screen (a waypoint of the where-to route picked
 * at the map's centre), shared with the taxi map, which shows its state. Written from its callers
 * (the taxi map's view model, its compiled-form steps ReadyFlagSuspend, ReverseGeocodeHandler,
 * EnableFlagSuspend, ClassesResponseHandler, ErrorFlagSuspend, WaypointStateCombiner, and the
 * where-to screen's DestinationActions): the first commit lacks it.
 */
class TaxiWhereToViewModel(
    @JvmField val navigator: NavigationHost,
    val launcher: BookingDialogs,
    val taxiRepository: TaxiRepository,
    @JvmField val locationState: LocationSource,
    @JvmField val taxiService: TaxiViewModel,
) : ViewModel() {
    /** The where-to route and the index of the waypoint being chosen; null when no choice is open. */
    @JvmField val result = MutableStateFlow<ChooseOnMapResult?>(null)

    /** The place at the map's centre is being looked up. */
    @JvmField val searching = MutableStateFlow(false)

    /** The route with the chosen place is being priced. */
    @JvmField val confirming = MutableStateFlow(false)

    /** The place found at the map's centre; null until one was looked up. */
    @JvmField val destination = MutableStateFlow<Place?>(null)

    private var lookupJob: Job? = null

    /** The screen's state as the taxi map shows it; null while no waypoint is chosen on the map. */
    @Suppress("UNCHECKED_CAST")
    val fullSettings: StateFlow<ChoosePlaceOnMapState?> =
        combine(
            result,
            searching,
            confirming,
            destination,
            WaypointStateCombiner(this, null) as suspend (ChooseOnMapResult?, Boolean, Boolean, Place?) -> ChoosePlaceOnMapState?,
        ).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Looks up the place at [location], the map's centre once the camera stopped (user/taxi/place). */
    fun onCameraIdle(location: LatLng) {
        lookupJob?.cancel()
        val onError: suspend (Throwable) -> Boolean = {
            searching.value = false
            false
        }
        lookupJob = launcher.launch(
            viewModelScope,
            ReadyFlagSuspend(this, null),
            {
                try {
                    taxiRepository.fetchLocation(location.latitude, location.longitude)
                } finally {
                    searching.value = false
                }
            },
            ReverseGeocodeHandler(this, location, null),
            onError,
        )
    }

    /** Puts the found place in the route at the chosen index and asks for the route's classes (user/taxi/classes). */
    fun confirm() {
        val choice = result.value ?: return
        val place = destination.value ?: return
        @Suppress("UNCHECKED_CAST")
        val waypoints = (choice.waypoints as List<Place>).toMutableList().also { it[choice.waypointIndex] = place }
        launcher.launch(
            viewModelScope,
            EnableFlagSuspend(this, null),
            { taxiRepository.fetchClasses(waypoints.map { it.token }, "", "", null) },
            ClassesResponseHandler(this, waypoints, null),
            ErrorFlagSuspend(this, null),
        )
    }

    /** The route was refused: the confirm step is taken back, the rider stays on the screen. */
    fun registerRoutes() {
        confirming.value = false
    }

    /** The route was priced: the choice is closed and the taxi map shows the route's classes. */
    fun resetState() {
        confirming.value = false
        destination.value = null
        result.value = null
        navigator.navigate(app.navigation2.PopBackStackUpTo("homeRoute", false))
    }

    /** The dialog flag that the Compose version's merged steps (app.cache.CodeInputDispatcher) clear. */
    @JvmField val showDialog = MutableStateFlow(false)
}
