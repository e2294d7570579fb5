/*
 * Holds the rental zone map screen's state: the chosen pickup and return zones, time range,
 * vehicle, add-ons and payment answer, merged with the current ride into one ZoneMapUiState
 * stream. Room's rental zones feed the park-zone list in that state, and the same snapshot is used
 * when framing badges on the camera. Camera commands pass through a conflated channel that the
 * screen collects. At creation the view model first computes the next bookable slot and then tries
 * a reservation. The reservation runs only once a route with both ends, a vehicle id and a start
 * date are all set, and any error resets the ride state.
 */
package app.rental

import android.net.Uri

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.navOptions
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import app.billing.BillingRepository
import app.flow5.BookingDialogs
import preferences.AnalyticsLogger

import com.google.android.gms.maps.model.LatLngBounds
import com.onesignal.OneSignal

import events.EventSink
import app.network.fetch.ResponseFetcher
import app.network.fetch.TimestampedCache

import java.net.URLEncoder
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import json.JsonAdapterFactory
import serialization.JsonBuilder
import app.location.LocationSource
import app.ride.AnimateCameraLatLngBounds
import app.ride.AnimateCameraToLocation
import app.ride.CameraCommand
import app.navigation2.NavDestination
import app.navigation2.NavigateToDestination
import app.navigation2.NavigationHost
import app.rental.api.CarListApi

import tormevan.app.ui.screens.zoneinfo.ZoneInfoArgs
import tormevan.rider.data.rent.CurrentRideResponse
import tormevan.app.data.rent.RentVehicleModel
import tormevan.app.data.rent.Rental
import tormevan.app.data.vehicle.Addon
import tormevan.app.data.vehicle.Vehicle
import tormevan.rider.data.vehicle.SelectedPaymentMethod
import tormevan.rider.database.zone.ZoneEntity

import app.payment2.Analytics
import app.payment2.ClockSource
import services.PaymentSource
import app.resources.Analytics2
import app.resources.PaymentRepository
import util.enableLocationCommand
import util.savedStateProperty
import support.getAdjustedInstant
import app.location.toLatLng
import app.data.remote.VehicleRepository
import zones.ZoneDao
import zonedb.ZoneListQuery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import app.request.launchRequest
import app.rental.api.CurrentRideSuspend
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ZoneMapViewModel(
    @JvmField val repository: CarListApi,
    @JvmField val userLocationSource: AnalyticsLogger,
    @JvmField val locationSource: LocationSource,
    @JvmField val dataStore: VehicleRepository,
    private val settingsRepository: Analytics2,
    @JvmField val routeNavigator: NavigationHost,
    @JvmField val vehicleRepository: Analytics,
    private val flowLauncher: BookingDialogs,
    private val zoneSettingsSource: PaymentRepository,
    @JvmField val zoneRequestSource: BillingRepository,
    private val paymentSource: PaymentSource,
    @JvmField val eventSink: EventSink,
    database: ZoneDao,
    savedStateHandle: SavedStateHandle,
    @JvmField val sessionRepository: ClockSource,
) : ViewModel() {

    @JvmField var rideJob: Job? = null
    @JvmField var navDestination: NavDestination? = null
    /**
     * Handle of the reservation request started by startRentJob. It is cancelled before a new
     * request starts, so at most one reservation request runs from here at a time.
     */
    @JvmField var zoneInfoJob: Job? = null

    @JvmField val selectedPackageState = MutableStateFlow(0)
    @JvmField val selectedVehicleState = MutableStateFlow<Vehicle?>(null)
    val vehicleFlow: StateFlow<Vehicle?> = selectedVehicleState.asStateFlow()
    /**
     * Fetches the current ride through the repository on the repository's dispatcher with a
     * refresh interval of 60000 ms, which is one minute. Its result stream leads the uiState
     * combine, so uiState stays at its initial value until this fetcher emits.
     */
    @JvmField val currentRideFetcher = ResponseFetcher(
        onRequest = { repository.CurrentRideSuspend() },
        dispatcher = repository.dispatcher,
    ).apply { onErrorHandler = { repository.saveCurrentRide(it as CurrentRideResponse) } }.apply { refreshIntervalMs = 60000 }
    /**
     * The vehicle model being booked. startRentJob does nothing while this is null, because it
     * needs the model's id.
     */
    @JvmField val rentVehicleState = MutableStateFlow<RentVehicleModel?>(null)
    /** Zones that allow rental */
    @JvmField val zoneEntities: StateFlow<List<ZoneEntity>> =
        combine(
            CoroutinesRoom.createFlow(
                database.database,
                false,
                arrayOf("zoneentity"),
                ZoneListQuery(
                    database,
                    RoomSQLiteQuery.acquire("SELECT * FROM zoneentity WHERE controlFlow = 'RENTAL'", 0),
                    1,
                ),
            ).onEach { loadingState.value = false },
            vehicleFlow,
            rentVehicleState,
        ) { zones, _, _ -> zones }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * Start (pickup) and end (return) zone ids. openLocation fills one side at a time, and
     * startRentJob needs both of them to be non-null.
     */
    @JvmField val selectedRouteState = MutableStateFlow<RentalZones?>(null)
    /**
     * Start and end as ISO local date-time strings. An empty start means no slot has been computed
     * yet, and updateTimeSlots then always recomputes the range.
     */
    @JvmField val timeRangeState = MutableStateFlow(RentalDates("", ""))
    /**
     * Set to true when uiState starts collecting, and back to false each time the Room zone query
     * emits. So it stays true until the zones first arrive.
     */
    @JvmField val loadingState = MutableStateFlow(false)
    /**
     * Reservation error text, cleared by resetRideState and each time the current-ride result
     * changes.
     */
    private val errorMessageState = MutableStateFlow<String?>(null)
    /**
     * Add-ons for the booking, shown in uiState as walletState and exposed as addons.
     */
    @JvmField val paymentState = MutableStateFlow<List<Addon>>(emptyList())
    /**
     * Filled from a non-null reservation answer in startRentJob. It appears in uiState as
     * rideConfirmation.
     */
    @JvmField val confirmationState = MutableStateFlow<SelectedPaymentMethod?>(null)
    /**
     * Ids of the chosen add-ons. They appear in uiState as slotsPerDay and are exposed as
     * selectedAddonIds.
     */
    @JvmField val slotState = MutableStateFlow<Set<Int>>(emptySet())
    /** The rider's current rental, as the current ride and a booking answer it. */
    @JvmField val rentalState = MutableStateFlow<Rental?>(null)
    /**
     * Delegated to the saved-state handle with a default of 0. Because it is a plain property and
     * not a flow, uiState reads its value only when some other input emits.
     */
    var selectedPackageId: Int by savedStateHandle.savedStateProperty { 0 }
    /**
     * The inputs are grouped into nested combines, because the typed combine overloads take at
     * most five flows. The zone group's fields and the ride are then copied onto the state built
     * by the rent group. The later selectedPackageId field overwrites the packageIndex from
     * selectedPackageState with the saved-state property's value. combine waits until every input
     * has emitted once. WhileSubscribed(5000) keeps the upstream running for five seconds after
     * the last collector leaves, so a quick resubscribe does not restart the flow.
     */
    val uiState: StateFlow<ZoneMapUiState> = combine(
        currentRideFetcher.resultFlow
            .distinctUntilChanged()
            .onEach { errorMessageState.value = null },
        combine(
            zoneEntities.map { zones -> zones.filter { it.type == "ParkZone" } },
            selectedRouteState,
            timeRangeState,
            zoneRequestSource.user,
            loadingState,
        ) { parkZones, route, timeRange, paymentAccount, loading ->
            ZoneMapUiState(
                parkZones = parkZones,
                selectedRoute = route,
                timeSlots = timeRange,
                paymentAccount = paymentAccount,
                loading = loading,
            )
        },
        combine(
            rentVehicleState,
            errorMessageState,
            paymentState.combine(slotState) { payments, slots -> payments to slots },
            selectedPackageState,
            selectedVehicleState,
        ) { rentVehicle, error, (payments, slots), packageIndex, vehicle ->
            ZoneMapUiState(
                rentState = rentVehicle,
                reserveError = error,
                walletState = payments,
                slotsPerDay = slots,
                selectedPackageId = packageIndex,
                selectedVehicle = vehicle,
            )
        },
        confirmationState,
    ) { ride, zoneState, rentState, confirmation ->
        rentState.copy(
            parkZones = zoneState.parkZones,
            selectedRoute = zoneState.selectedRoute,
            timeSlots = zoneState.timeSlots,
            paymentAccount = zoneState.paymentAccount,
            loading = zoneState.loading,
            currentRide = ride,
            rideConfirmation = confirmation,
            selectedPackageId = selectedPackageId,
        )
    }
        .onStart { loadingState.value = true }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = initialZoneMapUiState,
        )
    /**
     * Conflated means an uncollected command is replaced by the next one. trySend therefore does
     * not fail because the buffer is full, and only the latest camera move waits for the screen.
     */
    private val navigationChannel =
        Channel<CameraCommand>(Channel.CONFLATED)
    /**
     * Each command from receiveAsFlow goes to just one collector, even if several collectors are
     * active.
     */
    val navigationActions: Flow<CameraCommand> =
        navigationChannel.receiveAsFlow()
    /**
     * The first card of the account's non-null card list, or null if that list is empty. Equal
     * lists that arrive one after another are skipped.
     */
    val defaultCard = zoneRequestSource.cards
        .filterNotNull()
        .distinctUntilChanged()
        .map { it.firstOrNull() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * updateTimeSlots runs before startRentJob in the same coroutine, so the reservation attempt
     * sees the computed range. In a new view model the route and vehicle are still null, so
     * startRentJob returns at once.
     */
    init {
        OneSignal.sendOutcome("rent")
        viewModelScope.launch {
            updateTimeSlots()
            startRentJob(this)
        }
    }

    /**
     * Centres the camera on the last known user location. If there is none, it frames the badged
     * park zones instead.
     */
    fun sendUserLocation() {
        val userLocation = locationSource.locationUpdates.value
        if (userLocation != null) {
            val animateCamera = AnimateCameraToLocation(userLocation)
            navigationChannel.trySend(animateCamera)
        } else sendParkZoneBadges()
    }

    /**
     * Returns false and sends nothing for a null vehicle, a hidden vehicle, or one at exactly
     * 0.0/0.0. Otherwise it frames the vehicle and the user together when a location is known and
     * tracking is active (a null isActive counts as inactive). In the other cases it centres on
     * the vehicle. In every case that sends a command, it returns true.
     */
    fun sendVehicleNavigation(vehicle: Vehicle?): Boolean {
        val vehicleIntent = vehicle ?: return false
        if (vehicleIntent.isHidden) return false
        if (vehicleIntent.coordinates.longitude == 0.0 && vehicleIntent.coordinates.latitude == 0.0) return false

        val vehicleLatLng = vehicleIntent.coordinates
        val userLocation = locationSource.locationUpdates.value
        if (userLocation != null && locationSource.isActive.value == true) {
            val bounds = LatLngBounds.Builder().apply {
                include(vehicleLatLng.toLatLng())
                include(userLocation.toLatLng())
            }.build()
            navigationChannel.trySend(AnimateCameraLatLngBounds(bounds))
        } else {
            navigationChannel.trySend(
                AnimateCameraToLocation(vehicleIntent.coordinates.toLocation())
            )
        }
        return true
    }

    /**
     * Priority order: a selected vehicle that can be shown comes first. Next comes the user
     * location, if allowed. Last, if requested, it navigates to the enable-location command.
     */
    fun onLocateClicked(showUserLocation: Boolean, requestLocation: Boolean) {
        if (sendVehicleNavigation(selectedVehicleState.value)) return
        if (showUserLocation) {
            sendUserLocation()
            return
        }
        if (requestLocation) {
            routeNavigator.navigate(enableLocationCommand())
        }
    }

    fun openZoneInfo(entity: ZoneEntity) {
        val args = ZoneInfoArgs(entity.primaryKey, entity.type, entity.workHours, entity.timezone, entity.data)
        // Serialises the zone's key, type, hours, timezone and data, so they can travel inside the
        // route string.
        val json = JsonAdapterFactory(JsonBuilder(2)).adapter<ZoneInfoArgs>(ZoneInfoArgs::class.java).toJson(args)
        // '%' and '+' are escaped before URL-encoding the JSON route argument
        val route = "zoneInfoRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
        )
        // For JSON containing "a+b", the manual replace gives "a%2Bb" and URLEncoder then gives
        // "a%252Bb". launchSingleTop stops a repeated tap from stacking a second copy of the zone
        // info screen when it is already on top.
        routeNavigator.navigate(NavigateToDestination(route, navOptions { launchSingleTop = true }, null))
    }

    /**
     * Clears the vehicle, route, add-ons, error and vehicle model, and replaces the fetcher's
     * cache with an empty CurrentRideResponse. The time range, confirmationState, rentalState and
     * the package are left unchanged. clearError runs in a launched coroutine after these
     * synchronous resets.
     */
    fun resetRideState() {
        currentRideFetcher.cache.value = TimestampedCache(
            0L,
            CurrentRideResponse(),
        )
        selectedRouteState.value = null
        slotState.value = emptySet()
        selectedVehicleState.value = null
        paymentState.value = emptyList()
        errorMessageState.value = null
        rentVehicleState.value = null
        viewModelScope.launch {
            currentRideFetcher.clearError()
        }
    }

    /**
     * Reads the current zoneEntities snapshot, which stays empty until the Room flow has emitted
     * while subscribed. The filter keeps only zones that have a badge, so the !! below always
     * holds. If no such zone exists, it sends nothing.
     */
    fun sendParkZoneBadges() {
        val zones = zoneEntities.value.filter { it.type == "ParkZone" && it.badge != null }
        if (zones.isEmpty()) return

        val boundsBuilder = LatLngBounds.Builder()
        zones.forEach { z ->
            val c = z.badge!!.position.toLatLng()
            boundsBuilder.include(c)
        }
        val cameraAction = AnimateCameraLatLngBounds(
            boundsBuilder.build()
        )
        navigationChannel.trySend(cameraAction)
    }

    /**
     * Keeps the current range while its start is set and is not before now. Otherwise it moves the
     * start to the next slot boundary and sets the end to the start plus rentalCalendarMinMinutes.
     */
    suspend fun updateTimeSlots() {
        val range = timeRangeState.value
        // Now is the first value of timeFlow() passed through getAdjustedInstant, placed in the
        // device's default zone.
        var tz = userLocationSource.timeFlow().first().getAdjustedInstant().atZone(ZoneId.systemDefault())
        if (range.startDate.isNotEmpty() &&
            !LocalDateTime.parse(range.startDate).isBefore(tz.toLocalDateTime())
        ) return
        val settings = settingsRepository.settingsFlow().filterNotNull().first()
        val k = settings.rentalCalendarTimeFrameMinutes
        // Example: with k = 30 at 10:47, there are 48 slots and 647 / 30 = 21, so slotIndex is 22
        // and the start is 11:00. If k = 7 at 23:59, there are 205 slots and the index is 206, so
        // the next branch runs.
        val totalSlots = 24 * 60 / k
        val minutesPastMidnight = tz.hour * 60 + tz.minute
        val remainder = minutesPastMidnight / k
        var slotIndex = remainder + 1
        // If the next slot is past the end of the day, jump to the beginning of the next day
        if (slotIndex > totalSlots) {
            tz = tz.plusDays(1)
            slotIndex = 0
        }
        // Midnight of the chosen day in the same zone, so the slot offset counts from the start of
        // that day.
        val datePart = tz.truncatedTo(ChronoUnit.DAYS)
        val tz2 = datePart.plusMinutes((slotIndex * k).toLong())
        // Build the new range
        val f = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        timeRangeState.value = RentalDates(
            tz2.format(f),
            tz2.plusMinutes(settings.rentalCalendarMinMinutes.toLong()).format(f)
        )
    }

    /**
     * Does nothing unless a route with both zone ids, a vehicle id and a start date exist. It
     * cancels any earlier reservation before launching the new one in the given scope. A non-null
     * answer becomes confirmationState. Any error calls resetRideState, which clears the route and
     * vehicle, so a new reservation needs a fresh selection.
     */
    fun startRentJob(scope: CoroutineScope) {
        val route = selectedRouteState.value ?: return
        val timeRange = timeRangeState.value
        val vehicleId = rentVehicleState.value?.id ?: return
        if (route.startZoneId == null || route.endZoneId == null || timeRange.startDate.isEmpty()) return
        zoneInfoJob?.cancel()
        val onSuccess: suspend (Any?) -> Unit = {}
        val onError: suspend (Throwable) -> Boolean = { resetRideState(); false }
        zoneInfoJob = flowLauncher.launchRequest(
            scope = scope,
            onStart = suspend {},
            request = {
                val rideConfirmation = repository.reserveVehicle(
                    route.startZoneId!!,
                    route.endZoneId!!,
                    timeRange.startDate,
                    timeRange.endDate,
                    vehicleId,
                )
                if (rideConfirmation != null) {
                    confirmationState.value = rideConfirmation
                }
            },
            onSuccess = onSuccess,
            onError = onError,
        )
    }

    /** The map entry (a zone's badge) the rider tapped last; null when none is. */
    @JvmField val selectedItem = MutableStateFlow<Int?>(null)

    /** A zone's badge tapped on the map: it is selected and becomes the pickup ([pickup]) or return zone. */
    fun openLocation(zoneId: Int, pickup: Boolean) {
        // Marks the tapped zone as the selected map entry before the route is updated.
        selectedItem.value = zoneId
        val route = selectedRouteState.value
        // Only one end changes and the other end is kept. For example, route (3, 7) with a return
        // tap on 9 becomes (3, 9). With no previous route, the other end stays null.
        selectedRouteState.value = if (pickup) RentalZones(zoneId, route?.endZoneId) else RentalZones(route?.startZoneId, zoneId)
    }

    // This view model's state under the names that the rental sheet's handler (RentalUiEventHandler) reads it by.
    val rental: StateFlow<Rental?> get() = rentalState
    val selectedLocations: StateFlow<RentalZones?> get() = selectedRouteState
    val rentalPeriod: StateFlow<RentalDates> get() = timeRangeState
    val requestRunner: BookingDialogs get() = flowLauncher
    val navigator: NavigationHost get() = routeNavigator
    val locationProvider: LocationSource get() = locationSource
    val selectedPaymentMethod: StateFlow<SelectedPaymentMethod?> get() = confirmationState
    val addons: StateFlow<List<Addon>> get() = paymentState
    val selectedAddonIds: StateFlow<Set<Int>> get() = slotState
    val vehicleModel: StateFlow<RentVehicleModel?> get() = rentVehicleState
    @JvmField val selectedVehicle = app.flows.K0_2(selectedVehicleState)
    @JvmField val zones = app.flows.K0_2(zoneEntities)

    /** The number of the sheet's requests that are running; a tap does nothing while one is. */
    @JvmField val loadingCount = MutableStateFlow(0)

    /** The zones can't be chosen again while the rider holds a rental. */
    val isLocationSelectionLocked: StateFlow<Boolean> =
        rentalState.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The package the rider chose, as the sheet's requests take it. */
    fun selectedDuration(): Int = selectedPackageId
}
