package tormevan.app.features.taxi.map

import android.os.SystemClock
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import com.google.android.gms.maps.model.LatLng
import gt.NavigationHelper
import iv.ResetToHomeAction
import java.util.ArrayDeque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tormevan.app.data.app.RiderAppRepository
import tormevan.app.data.taxi.Place
import tormevan.app.data.taxi.PlaceSuggestion
import tormevan.app.data.taxi.TaxiClass
import tormevan.app.data.taxi.TaxiRide
import tormevan.app.location.RiderAppLocationObserver
import vs.RideRepository

class TaxiMapViewModel(
    val locationObserver: RiderAppLocationObserver,
    val rideRepository: RideRepository,
    val repository: RiderAppRepository,
) : NavigationHelper() {

    var pickUpPlace = MutableStateFlow<Place?>(null)
    var destinationPlace = MutableStateFlow<Place?>(null)
    var pickUpSuggestions: Pair<String, List<PlaceSuggestion>>? = null
    var destinationSuggestions: Pair<String, List<PlaceSuggestion>>? = null

    val screenState = MutableStateFlow(MapScreenState.HOME)
    val screenHistory = ArrayDeque<MapScreenState>()

    /**
     * One extra slot with DROP_OLDEST lets tryEmit always succeed; a slow collector sees only the
     * latest event.
     */
    val placeSearchEvents = MutableSharedFlow<Any>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val rideEvents = MutableSharedFlow<Any>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    var taxiClasses: List<TaxiClass> = emptyList()
    var rideRequested: Boolean = false
    var searchQuery: String = ""
    var routePoints: List<LatLng> = emptyList()

    val backEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val activeRide = MutableStateFlow<TaxiRide?>(null)

    var currentRide: TaxiRide? = null
    var waitSeconds: Int? = null
    var searchTime: TaxiRideSearchTime? = null
    var searchStartedAt: Long? = null

    val overlayState = MutableStateFlow(MapOverlayState.Hidden)

    var searchJob: Job? = null
    var suggestionJob: Job? = null

    /**
     * Pops the current screen and then the one behind it, so the returned state is no longer in
     * the history.
     */
    fun navigateBack() {
        // The top of the history is the current screen; fall back to HOME when nothing is left behind it
        val previousState = if (screenHistory.size > 1) {
            screenHistory.pop()
            screenHistory.pop()
        } else {
            MapScreenState.HOME
        }

        // Going back to HOME is signalled on backEvents; the one-slot DROP_OLDEST buffer means
        // tryEmit never suspends and never fails.
        if (previousState == MapScreenState.HOME) backEvents.tryEmit(Unit)

        screenState.value = previousState
    }

    val goHomeAction = ResetToHomeAction(this)

    fun resetToHome() {
        screenHistory.clear()
        screenState.value = MapScreenState.HOME
        // A back event is sent only when a ride was requested; the history is emptied either way.
        if (rideRequested) backEvents.tryEmit(Unit)
    }

    override fun getHomeAction(): () -> Unit {
        return goHomeAction
    }

    /**
     * With no known location, the search screen opens only for the WHERE_TO_BUTTON_CLICKED value;
     * onNoLocation is called on both paths.
     */
    fun onWhereToButtonClicked(place: String, onNoLocation: () -> Unit, scope: LifecycleCoroutineScopeImpl) {
        val userLocation = locationObserver.location.value
        val shouldOpenSearch = place == "WHERE_TO_BUTTON_CLICKED"
        if (userLocation == null) {
            if (shouldOpenSearch) screenState.value = MapScreenState.CHOOSE_PICK_UP_AND_DESTINATION
            onNoLocation()
            return
        }
        // With a location, earlier places and their taxi classes are cleared before the callback
        // runs.
        scope.launch {
            pickUpPlace.tryEmit(null)
            destinationPlace.tryEmit(null)
            taxiClasses = emptyList()
            onNoLocation()
        }
    }

    enum class MapScreenState {
        HOME, CHOOSE_PICK_UP_AND_DESTINATION, CHOOSE_PICK_UP_ON_MAP, CHOOSE_DESTINATION_ON_MAP, REQUEST_RIDE, LOOKING_FOR_CAR, RIDE
    }

    /**
     * The default is read when each instance is built; elapsedRealtime counts from boot and does
     * not jump when the wall clock changes.
     */
    data class TaxiRideSearchTime(val secondsPassed: Int = 0, val elapsedMillisSinceBootWhenCreated: Long = SystemClock.elapsedRealtime())

    enum class MapOverlayState {
        NotOperating,
        NightMode,
        Hidden
    }

    companion object {

        fun startRideSearch(
            scope: CoroutineScope,
            taxiMapViewModel: TaxiMapViewModel
        ) {
            with(taxiMapViewModel) {
                // Nothing starts while a ride is active.
                if (activeRide.value != null) return

                // Any earlier search is cancelled so at most one searchJob runs.
                searchJob?.cancel()
                searchJob = scope.launch {
                    val pickUp = pickUpPlace.value
                    val destination = destinationPlace.value

                    // Both places are required; without them the job ends with no change to the
                    // ride state.
                    if (pickUp == null || destination == null) return@launch

                    activeRide.value = null

                    currentRide = null
                }
            }
        }


        fun requestTaxiClasses(
            taxiMapViewModel: TaxiMapViewModel,
            scope: CoroutineScope,
            unitIdOfTheOwnerOfThisTaxi: Int? = null,
            onSuccess: () -> Unit = {},
            onFailed: (Throwable) -> Unit = { }
        ) {
            with(taxiMapViewModel) {
                scope.launch {
                    // Without a pick-up place nothing is requested.
                    pickUpPlace.value ?: return@launch

                }
            }
        }

        fun selectPlaces(
            viewModel: TaxiMapViewModel,
            scope: CoroutineScope,
            pickUp: Place?,
            destination: Place?,
            onStart: () -> Unit = {},
            onEnd: () -> Unit = {},
            onDone: () -> Unit = {}
        ) {
            with(viewModel) {
                scope.launch {
                    // Both places must be set; a null one leaves the current selection untouched.
                    if (pickUp == null || destination == null) return@launch

                    pickUpPlace.tryEmit(pickUp)
                    destinationPlace.tryEmit(destination)

                    // Classes found for earlier places are dropped once new places are stored.
                    taxiClasses = emptyList()

                }
            }
        }
    }
}
