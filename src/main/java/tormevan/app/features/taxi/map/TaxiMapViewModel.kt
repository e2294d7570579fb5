/*
 * Holds the state of the taxi map screen and drives it from choosing places to rating a ride.
 * selectPlaces stores both places and calls requestTaxiClasses, whose success fills the classes,
 * the route and the selected class and moves the screen to REQUEST_RIDE. startRideSearch then
 * requests a ride with that class, and followRide polls it, moving screenState between
 * LOOKING_FOR_CAR and RIDE, or back to HOME on cancellation. rateRide closes an ended ride. The
 * companion functions read and write the same mutable fields through `with`, so each step relies
 * on the fields that the earlier steps set.
 */
package tormevan.app.features.taxi.map

import android.os.SystemClock
import androidx.lifecycle.LifecycleCoroutineScope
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
import alert.AlertData
import app.taxi.repository.RideStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import tormevan.app.data.taxi.PlaceSuggestionsResponse
import tormevan.app.data.taxi.TaxiGetStatusResponseError
import tormevan.app.data.taxi.TaxiClassesResponseError
import tormevan.app.data.taxi.TaxiClassesResponseSuccess
import tormevan.app.data.taxi.TaxiRequestRideResponseError
import tormevan.app.data.taxi.TaxiRequestRideResponseSuccess
import tormevan.app.data.taxi.TaxiRideResponseSuccess
import tormevan.rider.data.taxi.ReverseGeocodeResponse
import tormevan.rider.data.taxi.ScheduledData
import tormevan.rider.data.taxi.ScheduledDate
import tormevan.rider.data.taxi.ScheduledTime
import tormevan.rider.data.vehicle.RateRideResponse
import app.taxi.repository.TaxiRepository as RideRepository

class TaxiMapViewModel(
    val locationObserver: RiderAppLocationObserver,
    val rideRepository: RideRepository,
    val repository: RiderAppRepository,
) : NavigationHelper() {

    /**
     * Set by selectPlaces and cleared by onWhereToButtonClicked; requestTaxiClasses does nothing
     * while it is null.
     */
    var pickUpPlace = MutableStateFlow<Place?>(null)
    var destinationPlace = MutableStateFlow<Place?>(null)
    /**
     * A one-entry cache per field holding the last completed lookup as (query, places); each new
     * answer replaces it.
     */
    var pickUpSuggestions: Pair<String, List<PlaceSuggestion>>? = null
    var destinationSuggestions: Pair<String, List<PlaceSuggestion>>? = null

    val screenState = MutableStateFlow(MapScreenState.HOME)
    /**
     * navigateBack treats the head of this deque as the current screen and the entry below it as
     * the one to return to.
     */
    val screenHistory = ArrayDeque<MapScreenState>()

    /**
     * Carries (query, places) pairs typed as Any. tryEmit never suspends, and with DROP_OLDEST a
     * slow collector sees only the newest answer.
     */
    val placeSearchEvents = MutableSharedFlow<Any>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * followRide waits on this flow to poll early. Having no replay, an emission reaches only
     * collectors already subscribed and is lost otherwise.
     */
    val rideEvents = MutableSharedFlow<Any>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    var taxiClasses: List<TaxiClass> = emptyList()
    /**
     * True from a ride request until a failure, a scheduled success, a cancellation or a rating.
     * resetToHome emits backEvents only while it is set, and the callers here clear it before
     * calling resetToHome.
     */
    var rideRequested: Boolean = false
    var searchQuery: String = ""
    /**
     * Filled from the waypoints of the last successful classes answer.
     */
    var routePoints: List<LatLng> = emptyList()

    val backEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * While this is non-null, startRideSearch does nothing.
     */
    val activeRide = MutableStateFlow<TaxiRide?>(null)

    var currentRide: TaxiRide? = null
    var waitSeconds: Int? = null
    var searchTime: TaxiRideSearchTime? = null
    /**
     * The elapsedRealtime at which an immediate (unscheduled) ride was accepted for search.
     */
    var searchStartedAt: Long? = null

    val overlayState = MutableStateFlow(MapOverlayState.Hidden)

    /**
     * Only one ride request runs at a time: startRideSearch cancels the previous job before
     * launching a new one.
     */
    var searchJob: Job? = null
    var suggestionJob: Job? = null

    /** The class chosen among [taxiClasses]; the first active one until the rider picks another. */
    val selectedClass = MutableStateFlow<TaxiClass?>(null)

    /** The dates and times a ride may be scheduled for, as the last classes answer offered them. */
    var scheduleData: ScheduledData? = null
    /**
     * A non-null date marks the ride as scheduled for both fetchClasses and requestRide; a null
     * date or time is sent as "".
     */
    var scheduledDate: ScheduledDate? = null
    var scheduledTime: ScheduledTime? = null

    /**
     * Looks up places for [query] typed into the pick-up ([forPickUp]) or the destination field and
     * emits the (query, places) found on [placeSearchEvents]; the query that field looked up last is
     * answered from its cache.
     */
    fun searchPlaces(query: String, forPickUp: Boolean, scope: CoroutineScope) {
        val cached = if (forPickUp) pickUpSuggestions else destinationSuggestions
        searchQuery = query
        // Cancelling here, even for a short query or a cache hit, stops an older lookup from
        // emitting after a newer answer.
        suggestionJob?.cancel()
        // Under three letters there is nothing to look up yet.
        if (query.trim().length < 3) {
            placeSearchEvents.tryEmit(query to emptyList<PlaceSuggestion>())
            return
        }
        // Only the last completed query is cached. For example, after "Mai" and then "Main", going
        // back to "Mai" fetches again.
        if (cached != null && cached.first == query) {
            placeSearchEvents.tryEmit(cached)
            return
        }
        suggestionJob = scope.launch {
            val location = locationObserver.lastLocation.value
            // Without a known location, the search is sent with 0.0, 0.0.
            val answer = rideRepository.searchPlaces(query, location?.latitude ?: 0.0, location?.longitude ?: 0.0)
            // Any other answer type yields an empty list, which is cached and emitted like a real
            // result.
            val found = query to ((answer as? PlaceSuggestionsResponse)?.places ?: emptyList())
            if (forPickUp) pickUpSuggestions = found else destinationSuggestions = found
            placeSearchEvents.tryEmit(found)
        }
    }

    /**
     * Asks whether taxis serve the rider where the rider is, for [event] (the taxi map opened, the
     * where-to button pressed); where they don't, the server's message is shown.
     */
    fun checkStatus(event: String, scope: CoroutineScope) {
        // With no known location, nothing is sent.
        val location = locationObserver.lastLocation.value ?: return
        scope.launch {
            val answer = rideRepository.fetchStatus(event, location.latitude, location.longitude)
            if (answer is TaxiGetStatusResponseError) showAlert(AlertData(answer.messageTitle, answer.message, "⚠️"))
        }
    }

    /** The place the server names at [point] (the map's centre), or null where it names none. */
    suspend fun placeAt(point: LatLng): Place? {
        val answer = rideRepository.fetchLocation(point.latitude, point.longitude) as? ReverseGeocodeResponse
        // With no token there is no place; a missing title becomes an empty name. Place takes the
        // longitude before the latitude.
        val token = answer?.token ?: return null
        return Place(answer.title.orEmpty(), point.longitude, point.latitude, token)
    }

    /**
     * Asks for ride [rideId] again and again, as the server's next_request_seconds say, and shows
     * where it stands: looking for a car, the car on its way or there, the ride, and its end.
     */
    suspend fun followRide(rideId: Int?) {
        while (true) {
            // A failed or unexpected answer ends the loop and leaves the screen as it was.
            val answer = rideRepository.fetchRide(rideId) as? TaxiRideResponseSuccess ?: return
            // NotOperating takes precedence over NightMode when both are present.
            overlayState.value = when {
                answer.currentlyNotOperating -> MapOverlayState.NotOperating
                answer.nightMode != null -> MapOverlayState.NightMode
                else -> MapOverlayState.Hidden
            }
            val ride = answer.ride ?: return
            currentRide = ride
            // The loop waits this many seconds before the next poll, or 5 when the server sends
            // none; for example, 3 gives a 3000 ms timeout.
            waitSeconds = answer.secondsTillNextRequest
            val next = when (ride.status) {
                RideStatus.RideRequested -> MapScreenState.LOOKING_FOR_CAR.also {
                    // Rebuilt on each poll from the server's seconds since the request, paired
                    // with the current elapsedRealtime.
                    searchTime = TaxiRideSearchTime(ride.elapsedSecondsSinceRequested ?: 0)
                }
                RideStatus.RideAccepted, RideStatus.DriverArrived, RideStatus.RideStarted -> MapScreenState.RIDE
                RideStatus.RideEnded -> MapScreenState.RIDE
                else -> null
            }
            if (next == null) {
                // Cancelled, by the rider or for want of drivers: the map starts over.
                activeRide.value = null
                rideRequested = false
                resetToHome()
                return
            }
            activeRide.value = ride
            screenState.value = next
            // The ended ride stays in currentRide and activeRide so that rateRide can use it.
            if (ride.status == RideStatus.RideEnded) return
            // The ride is asked for again when the server says, or at once on a ride event (the
            // map shown again, e.g. after the cancel dialog).
            withTimeoutOrNull((answer.secondsTillNextRequest ?: 5) * 1000L) { rideEvents.first() }
        }
    }

    /** Rates the ended ride; [onDone] gets the server's thanks, and the map starts over. */
    fun rateRide(scope: CoroutineScope, rating: Int, comment: String?, onDone: (String?) -> Unit) {
        // Without a current ride, nothing is sent.
        val ride = currentRide ?: return
        scope.launch {
            val answer = rideRepository.rateRide(ride.id, rating, comment) as? RateRideResponse
            // These resets run only once rateRide returns, whatever the answer type; onDone gets
            // null when the answer is not a RateRideResponse.
            activeRide.value = null
            currentRide = null
            rideRequested = false
            resetToHome()
            onDone(answer?.message)
        }
    }

    /**
     * Example: with history REQUEST_RIDE over CHOOSE_PICK_UP_AND_DESTINATION over HOME, both pops
     * return CHOOSE_PICK_UP_AND_DESTINATION, and only HOME remains.
     */
    fun navigateBack() {
        // The top of the history is the current screen; fall back to HOME when nothing is left behind it
        val previousState = if (screenHistory.size > 1) {
            screenHistory.pop()
            screenHistory.pop()
        } else {
            MapScreenState.HOME
        }

        // Reaching HOME, whether from the history or from the fallback, signals backEvents.
        if (previousState == MapScreenState.HOME) backEvents.tryEmit(Unit)

        screenState.value = previousState
    }

    val goHomeAction = ResetToHomeAction(this)

    /**
     * Clearing the history means the next navigateBack falls back to HOME unless new screens are
     * pushed.
     */
    fun resetToHome() {
        screenHistory.clear()
        screenState.value = MapScreenState.HOME
        if (rideRequested) backEvents.tryEmit(Unit)
    }

    override fun getHomeAction(): () -> Unit {
        return goHomeAction
    }

    /**
     * onNoLocation runs on both paths; when a location is known, it runs only after the places and
     * classes are cleared.
     */
    fun onWhereToButtonClicked(place: String, onNoLocation: () -> Unit, scope: LifecycleCoroutineScope) {
        val userLocation = locationObserver.lastLocation.value
        val shouldOpenSearch = place == "WHERE_TO_BUTTON_CLICKED"
        if (userLocation == null) {
            if (shouldOpenSearch) screenState.value = MapScreenState.CHOOSE_PICK_UP_AND_DESTINATION
            onNoLocation()
            return
        }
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
     * Pairs the server's seconds passed with the boot clock at creation, so the time since
     * creation can be added to secondsPassed.
     */
    data class TaxiRideSearchTime(val secondsPassed: Int = 0, val elapsedMillisSinceBootWhenCreated: Long = SystemClock.elapsedRealtime())

    enum class MapOverlayState {
        NotOperating,
        NightMode,
        Hidden
    }

    companion object {

        /** Follows ride [rideId] (null: the rider's active one) while [scope] lives. */
        fun followRide(scope: CoroutineScope, taxiMapViewModel: TaxiMapViewModel, rideId: Int?) {
            // The Job is not kept; polling stops when scope is cancelled.
            scope.launch { taxiMapViewModel.followRide(rideId) }
        }

        fun startRideSearch(
            scope: CoroutineScope,
            taxiMapViewModel: TaxiMapViewModel
        ) {
            with(taxiMapViewModel) {
                if (activeRide.value != null) return

                searchJob?.cancel()
                searchJob = scope.launch {
                    val pickUp = pickUpPlace.value
                    val destination = destinationPlace.value

                    if (pickUp == null || destination == null) return@launch

                    activeRide.value = null

                    currentRide = null

                    // With no class chosen, the request is dropped before rideRequested is set.
                    val taxiClass = selectedClass.value ?: return@launch
                    rideRequested = true
                    // CancellationException is rethrown so that cancelling searchJob still
                    // cancels; any other error silently clears rideRequested.
                    val answer = try {
                        rideRepository.requestRide(taxiClass.token, scheduledDate?.value.orEmpty(), scheduledTime?.value.orEmpty(), "")
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        rideRequested = false
                        return@launch
                    }
                    when (answer) {
                        is TaxiRequestRideResponseSuccess -> {
                            // Whether a ride counts as scheduled depends on scheduledDate alone.
                            if (scheduledDate != null) {
                                // A scheduled ride waits in the list of scheduled rides; the map starts over.
                                scheduledDate = null
                                scheduledTime = null
                                rideRequested = false
                                rideEvents.tryEmit(answer)
                                resetToHome()
                            } else {
                                searchStartedAt = SystemClock.elapsedRealtime()
                                // Polling runs inside searchJob, so cancelling searchJob also
                                // stops following the ride.
                                followRide(answer.rideId)
                            }
                        }
                        is TaxiRequestRideResponseError -> {
                            rideRequested = false
                            showAlert(AlertData(answer.messageTitle, answer.message, "⚠️"))
                        }
                    }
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
                    // Classes need at least a pick-up; the destination is optional.
                    pickUpPlace.value ?: return@launch
                    // Tokens are in route order, pick-up first. Without a destination, the list
                    // holds the pick-up token alone.
                    val route = listOfNotNull(pickUpPlace.value, destinationPlace.value).map { it.token }
                    val scheduled = scheduledDate != null
                    val answer = try {
                        // The scheduled flag is sent as true or null, never false.
                        rideRepository.fetchClasses(route, "", scheduledDate?.value.orEmpty(), if (scheduled) true else null)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        onFailed(e)
                        return@launch
                    }
                    when (answer) {
                        is TaxiClassesResponseSuccess -> {
                            taxiClasses = answer.classes
                            // The server sends each route point as [latitude, longitude].
                            routePoints = answer.waypoints.map { LatLng(it[0], it[1]) }
                            // The first active class is chosen, else the first class, else null
                            // for an empty list. For example, [inactive A, active B] selects B.
                            selectedClass.value = answer.classes.firstOrNull { it.isActive } ?: answer.classes.firstOrNull()
                            scheduleData = answer.schedule
                            onSuccess()
                        }
                        is TaxiClassesResponseError -> {
                            // An error answer both shows an alert and reports failure through
                            // onFailed.
                            showAlert(AlertData(answer.title, answer.message, "⚠️"))
                            onFailed(IllegalStateException(answer.message))
                        }
                    }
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
                    // Both places are required; otherwise no callback runs.
                    if (pickUp == null || destination == null) return@launch

                    pickUpPlace.tryEmit(pickUp)
                    destinationPlace.tryEmit(destination)

                    // Cleared so that the previous route's classes are not kept while the new ones
                    // load.
                    taxiClasses = emptyList()

                    // requestTaxiClasses launches its own coroutine, so onStart runs first. onEnd
                    // runs only on failure, and onDone runs after the screen moves to
                    // REQUEST_RIDE.
                    onStart()
                    requestTaxiClasses(viewModel, scope, onSuccess = {
                        screenState.value = MapScreenState.REQUEST_RIDE
                        onDone()
                    }, onFailed = { onEnd() })
                }
            }
        }
    }
}
