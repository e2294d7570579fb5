/*
 * Holds the taxi map screen's state and turns it into camera, navigation and intent events. The
 * polling resource for the chosen place lives in pickupStateFlow; uiState flattens the latest one
 * and combines it with map readiness, settings, place selection and route config, and moveCamera
 * reads uiState.value to decide what to frame. Camera moves leave through a conflated channel and
 * resolution intents through a buffered one, each read as a flow.
 */
package app.taxi.nav

import analytics.AnalyticsTracker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.navOptions

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.onesignal.B1_2
import com.squareup.moshi.Moshi

import flows.PickupFlowSelector
import handlers.BoundsErrorAction

import java.net.URLEncoder

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

import app.location.LocationSource as LocationStateHolder
import map.BoundsCameraEvent
import map.LocationCenterEvent
import map.LocationFocusEvent
import mapping.RoutePointsFlow
import app.navigation2.NavigationHost as AppNavigator
import app.navigation2.NavigateToDestination as NavigationCommand
import app.network.fetch.ResponseFetcher as PollingResource
import app.resources.Analytics2 as SettingsRepository
import app.resources.PaymentRepository as TripRepository
import ride.RideFetch
import app.taxi.repository.ErrorMapper as RideMapper
import app.taxi.repository.TaxiRepository as RideRepository
import app.taxi.repository.FlushCoroutine as RideSave
import app.taxi.repository.RideStatus
import ride.RoutePointsFetch
import app.taxi.repository.FlushCoroutine as RoutePointsSave

import tormevan.app.ui.screens.taxiwheretogo.TaxiWhereToGoArgs

import routes.whereToGoNavOptions
import state.UiStateCombiner
import ui.fallbackCommand
import app.flow5.BookingDialogs as RequestRunner
import app.location.toLatLng
import app.taxi.nav.TaxiWhereToViewModel as TaxiSettingsState
import app.taxi.nav.TaxiViewModel as TaxiPlacesState
import app.taxi.nav.RideRouteHolder as ConfigState
import app.taxi.nav.HomeUiState as TaxiMapUiState
import app.taxi.nav.HomeStartCollector as UiStateStartAction
import app.taxi.nav.EnableFlagCoroutine as BoundsStartAction
import app.taxi.nav.TaxiStatusHandler as BoundsSuccessAction
import app.taxi.nav.RequestRideState as PlaceSelectionState
import app.taxi.nav.LookingForTaxiState as RoutePreviewState
import tormevan.app.data.taxi.Place

class TaxiMapViewModel(
    val tripRepository: TripRepository,
    val analytics: AnalyticsTracker,
    val locationState: LocationStateHolder,
    @JvmField val navController: AppNavigator,
    val rideRepository: RideRepository,
    val routeBoundsUseCase: RequestRunner,
    val settingsUseCase: TaxiSettingsState,
    @JvmField val placesState: TaxiPlacesState,
    @JvmField val configState: ConfigState,
    val settingsStore: SettingsRepository
) : ViewModel() {

    /**
     * placeId and places are declared before pickupStateFlow because its initializer calls
     * createRouteFlow, which writes them; if they were declared later, their own initializers
     * would run afterwards and reset them.
     */
    @JvmField var placeId: Int? = null
    var query: String? = null
    @JvmField var places: List<*>? = null
    var boundsJob: Job? = null

    /**
     * Each value is a whole polling resource, so replacing it restarts fetching for the new place.
     */
    @JvmField val pickupStateFlow = MutableStateFlow(
        createRouteFlow(placeId = null)
    )
    val pickupStateFlowView = pickupStateFlow.asStateFlow()

    @JvmField val placeSelection = MutableStateFlow<Any?>(null)
    val placeSelectionFlow = placeSelection.asStateFlow()

    @JvmField val mapReady = MutableStateFlow(false)

    @JvmField val routeRequest = MutableStateFlow<Any?>(null)
    val routeRequestFlow = routeRequest.asStateFlow()

    /**
     * Route points are shared while collected and kept alive for 5 s after the last collector
     * leaves, starting as an empty list; fetch failures go to RoutePointsSave's run.
     */
    val routeState = RoutePointsFlow(
        PollingResource(
            RoutePointsFetch(rideRepository, null),
            rideRepository.dispatcher,
            onFailure = RoutePointsSave(rideRepository)::run
        ).value,
        7
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    /**
     * flatMapLatest stops collecting the previous pickup resource whenever pickupStateFlow gets a
     * new one, so only the current place feeds the combine; UiStateStartAction runs before
     * upstream values arrive, and LoadingState is the value until then.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState: StateFlow<TaxiMapUiState> = combine(
        pickupStateFlowView.flatMapLatest(PickupFlowSelector(null, this, 11)),
        mapReady,
        settingsUseCase.fullSettings,
        placesState.selectionState,
        configState.combined,
        UiStateCombiner(this, null, 3)
    ).onStart(UiStateStartAction(this, null) as suspend FlowCollector<TaxiMapUiState>.() -> Unit)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), LoadingState.INSTANCE)

    /**
     * Conflated: a newer camera event overwrites one not yet received, so trySend never waits and
     * only the latest framing reaches the map.
     */
    @JvmField val boundsEvents = Channel<Any>(Channel.CONFLATED)
    val boundsEventFlow = boundsEvents.receiveAsFlow()

    /**
     * Buffered: send suspends once the buffer is full instead of dropping intents, and
     * receiveAsFlow hands each event to a single collector.
     */
    val intentEvents = Channel<Any>(Channel.BUFFERED)
    val intentEventFlow = intentEvents.receiveAsFlow()

    init {
        B1_2.e("ride")
    }

    /**
     * A known location makes resolution unnecessary, so the camera is fitted at once; otherwise a
     * pending resolution intent is emitted, and with neither the camera is fitted anyway.
     */
    suspend fun sendPendingIntent() {
        if (locationState.locationUpdates.value != null) {
            moveCamera(true, false, true)
            return
        }
        locationState.resolutionIntent.value?.let {
            intentEvents.send(ResolutionEvent(it))
        } ?: moveCamera(true, false, true)
    }

    fun fitRouteBounds(placeId: String, placesRepo: CoroutineScope) {
        val location = locationState.locationUpdates.value
        // A marker string instead of a real place id signals the where-to button; any other id
        // first clears the current pickup resource's error.
        val isWhereToDest = placeId == "WHERE_TO_BUTTON_CLICKED"

        if (!isWhereToDest) {
            pickupStateFlowView.value.clearError()
        }

        // Without a location no bounds can be requested; the where-to button then falls back to
        // choosing on the map, and other calls just return.
        if (location == null) {
            if (isWhereToDest) {
                navigateToChooseOnMap()
            }
            return
        }

        // Cancelling first keeps at most one bounds request running; the parameter named
        // placesRepo is only the scope the new job runs in.
        boundsJob?.cancel(null)

        boundsJob = routeBoundsUseCase.launch(
            placesRepo,
            onStart = BoundsStartAction(isWhereToDest, this, null),
            request = BoundsRequestAction(this, location, placeId, null),
            onSuccess = BoundsSuccessAction(isWhereToDest, this, null),
            onError = BoundsErrorAction(7, this)
        )
    }

    /**
     * shouldFit frames the current journey or, failing that, the rider's location, and userMoved
     * picks a focus event over a centre event; with shouldFit false, updateLocation only navigates
     * via fallbackCommand.
     */
    fun moveCamera(shouldFit: Boolean, updateLocation: Boolean, userMoved: Boolean) {
        if (shouldFit) {
            when (val journey = uiState.value) {
                is PlaceSelectionState -> {
                    val builder = LatLngBounds.Builder()
                    // Stays true while nothing at all was included into the builder
                    var noPoints = true

                    placesState.places.value?.forEach {
                        builder.include(it.toLatLng())
                        noPoints = false
                    }

                    val taxiClasses = placesState.taxiClasses.value
                    if (taxiClasses != null) {
                        for (point in taxiClasses.waypoints) {
                            // Each waypoint is a pair read as latitude at index 0 and longitude at
                            // index 1.
                            builder.include(LatLng(point[0].toDouble(), point[1].toDouble()))
                            noPoints = false
                        }
                    }

                    val location = placesState.locationState.locationUpdates.value
                    // build() throws on an empty builder; a location guarantees one point, and
                    // with no points the null event falls through to the location move after the
                    // when.
                    val event = when {
                        location != null -> {
                            builder.include(location.toLatLng())
                            BoundsCameraEvent(builder.build())
                        }

                        noPoints -> null
                        else -> BoundsCameraEvent(builder.build())
                    }

                    if (event != null) {
                        boundsEvents.trySend(event)
                        return
                    }
                }

                is RoutePreviewState -> {
                    val builder = LatLngBounds.Builder()
                    journey.routeWaypoints.forEach { builder.include(it as LatLng) }
                    locationState.locationUpdates.value?.let { builder.include(it.toLatLng()) }
                    boundsEvents.trySend(BoundsCameraEvent(builder.build()))
                    return
                }

                is RideState -> {
                    val builder = LatLngBounds.Builder()
                    builder.include((journey.placeWaypoints.first() as Place).toLatLng())

                    val orderStatus = journey.status
                    val placesPoints = journey.placeWaypoints as List<Place>

                    // Statuses 3 and 5 frame the final stop and the rider, status 6 the stops still ahead
                    when (orderStatus.ordinal) {
                        3, 5 -> {
                            builder.include(placesPoints.last().toLatLng())
                            locationState.locationUpdates.value?.let { builder.include(it.toLatLng()) }
                        }

                        6 -> {
                            // With four places and nextWaypointIndex 2, drop(1) frames the second
                            // to fourth places.
                            placesPoints.drop(journey.nextWaypointIndex - 1).forEach { builder.include(it.toLatLng()) }
                        }
                    }

                    // Only accepted and started rides add the drawn route to the frame, on top of
                    // the status-based points.
                    if (orderStatus == RideStatus.RideAccepted || orderStatus == RideStatus.RideStarted) {
                        journey.routeWaypoints.forEach { builder.include(it as LatLng) }
                    }

                    boundsEvents.trySend(BoundsCameraEvent(builder.build()))
                    return
                }

                else -> {}
            }

            // Reached for states without a journey frame, or for a place selection with no points
            // and no location; if the location is also unknown, no event is sent.
            locationState.locationUpdates.value?.let {
                boundsEvents.trySend(
                    if (userMoved) LocationFocusEvent(it)
                    else LocationCenterEvent(it)
                )
            }
            return
        }
        if (updateLocation) {
            navController.navigate(fallbackCommand())
        }
    }

    fun navigateToChooseOnMap() {
        // Clears any earlier choose-on-map result for homeRoute and drops a stale where-to entry
        // before navigating to a fresh one.
        navController.setResult(null, "TaxiChooseOnMapResult", "homeRoute")
        navController.navController.clearBackStack("taxiWhereToGoRoute/{argumentPlaceholder}")

        // A missing settings value falls back to 0 for the argument.
        val args = TaxiWhereToGoArgs(settingsStore.settingsFlow().value?.taxiWhereToGoArg ?: 0)
        val options = navOptions(whereToGoNavOptions)
        val json = Moshi.Builder().build().adapter(TaxiWhereToGoArgs::class.java).toJson(args)
        // % and + are escaped before URL-encoding, so the encoder escapes them a second time: a +
        // in the JSON ends up as %252B in the route.
        val route = "taxiWhereToGoRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8")
        )
        navController.navigate(NavigationCommand(route, options, null))
    }

    /**
     * Builds a polling resource for a place id and records that id; null also forgets the loaded
     * places, so the next fetch counts as a first load.
     */
    fun createRouteFlow(placeId: Int?): PollingResource<Any?> {
        this.placeId = placeId
        if (placeId == null) {
            places = null
        }

        // The retry and error handlers set below both receive this same reference, so they share
        // whatever is stored in it.
        val isLoaded = Ref.ObjectRef<Any?>()
        val isFirstLoad = places == null

        val instance = PollingResource(
            RideFetch(rideRepository, placeId, isFirstLoad, null),
            rideRepository.dispatcher,
            RideMapper(rideRepository, 2),
            RideSave(rideRepository)::run
        )
        instance.refreshIntervalMs = 60000
        instance.onRetry = RouteStartAction(null, isLoaded, this)
        instance.onErrorHandler = RouteCompleteAction(null, isLoaded, this, instance)

        return instance
    }

    /** The dialog flag that the Compose version's merged steps (app.cache.CodeInputDispatcher) clear. */
    @JvmField val showDialog = MutableStateFlow(false)
}
