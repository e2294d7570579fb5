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
import clock.AnalyticsLogger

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

import json.JsonConverter
import jsonsetup.JsonConverterConfig
import location.LocationSource
import mapactions.ZoneMapNavigationAction
import app.navigation2.NavDestination
import navigation.NavigationCommand
import app.navigation2.NavigationHost
import app.rental.api.CarListApi

import tormevan.app.ui.screens.zoneinfo.ZoneInfoArgs
import tormevan.rider.data.rent.CurrentRideResponse
import tormevan.rider.data.rent.RentVehicleModel
import tormevan.rider.data.vehicle.Vehicle
import tormevan.rider.database.zone.ZoneEntity

import app.payment2.Analytics
import app.payment2.ClockSource
import services.PaymentSource
import app.resources.Analytics2
import app.resources.PaymentRepository
import util.enableLocationCommand
import util.savedStateProperty
import util.toInstant
import util.toMapLatLng
import app.data.remote.VehicleRepository
import zonedb.ZoneDao
import zonedb.ZoneListQuery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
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

internal class ZoneMapViewModel(
    private val repository: CarListApi,
    private val userLocationSource: AnalyticsLogger,
    private val locationSource: LocationSource,
    private val dataStore: VehicleRepository,
    private val settingsRepository: Analytics2,
    private val routeNavigator: NavigationHost,
    private val vehicleRepository: Analytics,
    private val flowLauncher: BookingDialogs,
    private val zoneSettingsSource: PaymentRepository,
    private val zoneRequestSource: BillingRepository,
    private val paymentSource: PaymentSource,
    private val eventSink: EventSink,
    database: ZoneDao,
    savedStateHandle: SavedStateHandle,
    private val sessionRepository: ClockSource,
) : ViewModel() {

    private var rideJob: Job? = null
    private var navDestination: NavDestination? = null
    private var zoneInfoJob: Job? = null

    private val selectedPackageState = MutableStateFlow(0)
    private val selectedVehicleState = MutableStateFlow<Vehicle?>(null)
    val vehicleFlow: StateFlow<Vehicle?> = selectedVehicleState.asStateFlow()
    val currentRideFetcher = ResponseFetcher(
        fetch = { repository.getCurrentRide() },
        dispatcher = repository.dispatcher,
        save = { repository.saveCurrentRide(it) },
    ).apply { cacheDurationMs = 60000 }
    private val rentVehicleState = MutableStateFlow<RentVehicleModel?>(null)
    /** Zones that allow rental */
    private val zoneEntities: StateFlow<List<ZoneEntity>> =
        combine(
            CoroutinesRoom.createFlow(
                database.db,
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
    private val selectedRouteState = MutableStateFlow<RouteSelection?>(null)
    private val timeRangeState = MutableStateFlow(RentalRequest("", ""))
    private val loadingState = MutableStateFlow(false)
    private val errorMessageState = MutableStateFlow<String?>(null)
    private val paymentState = MutableStateFlow<List<BankCardEntity>>(emptyList())
    private val confirmationState = MutableStateFlow<List<RideConfirmation>?>(null)
    private val slotState = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Kept in SavedStateHandle, so it outlives process recreation, unlike selectedPackageState.
     */
    var selectedPackageId: Int by savedStateHandle.savedStateProperty { 0 }
    /**
     * The left half builds zone and route fields, the right half builds rent, wallet and vehicle
     * fields, and the final step merges them into the right-hand state.
     */
    val uiState: StateFlow<ZoneMapUiState> = combine(
        currentRideFetcher.responses
            .distinctUntilChanged()
            .onEach { errorMessageState.value = null },
        combine(
            zoneEntities.map { zones -> zones.filter { it.type == "ParkZone" } },
            selectedRouteState,
            timeRangeState,
            zoneSettingsSource.paymentMethods(),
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
    private val navigationChannel =
        Channel<ZoneMapNavigationAction>(Channel.CONFLATED)
    val navigationActions: Flow<ZoneMapNavigationAction> =
        navigationChannel.receiveAsFlow()
    val defaultCard = zoneRequestSource.cards
        .filterNotNull()
        .distinctUntilChangedBy { it.size }
        .map { it.firstOrNull() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    init {
        OneSignal.sendOutcome("rent")
        viewModelScope.launch {
            // Slots are set before the rent job runs because it returns early on an empty start
            // time.
            updateTimeSlots()
            startRentJob(this)
        }
    }

    fun sendUserLocation() {
        val userLocation = locationSource.location.value
        if (userLocation != null) {
            val animateCamera = ZoneMapNavigationAction.AnimateCameraToLocation(userLocation)
            navigationChannel.trySend(animateCamera)
        } else sendParkZoneBadges()
    }

    fun sendVehicleNavigation(vehicle: Vehicle?): Boolean {
        val vehicleIntent = vehicle ?: return false
        if (vehicleIntent.isHidden) return false
        // A vehicle at exactly 0,0 is treated as having no position and is not navigated to.
        if (vehicleIntent.coordinates.longitude == 0.0 && vehicleIntent.coordinates.latitude == 0.0) return false

        val vehicleLatLng = vehicleIntent.coordinates
        val userLocation = locationSource.location.value
        // The camera frames both the vehicle and the user only when there is a fix and location is
        // enabled; otherwise it centres on the vehicle alone.
        if (userLocation != null && locationSource.isLocationEnabled.value) {
            val bounds = LatLngBounds.Builder().apply {
                include(vehicleLatLng.toLatLng())
                include(userLocation.toMapLatLng())
            }.build()
            navigationChannel.trySend(ZoneMapNavigationAction.AnimateCameraLatLngBounds(bounds))
        } else {
            navigationChannel.trySend(
                ZoneMapNavigationAction.AnimateCameraToLocation(vehicleIntent.coordinates.toLocation())
            )
        }
        return true
    }

    fun onLocateClicked(showUserLocation: Boolean, requestLocation: Boolean) {
        // A selected, visible vehicle takes priority over showing the user, which in turn takes
        // priority over asking for location.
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
        // '%' and '+' are escaped first so they survive decoding on the receiving side, and a
        // literal '+' is not read as a space.
        val json = JsonConverter(JsonConverterConfig(2)).adapter(ZoneInfoArgs::class.java).toJson(args)
        // '%' and '+' are escaped before URL-encoding the JSON route argument
        val route = "zoneInfoRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
        )
        // launchSingleTop keeps repeated taps from stacking several zone-info screens.
        routeNavigator.navigate(NavigationCommand(route, navOptions { launchSingleTop = true }, null))
    }

    private fun resetRideState() {
        // loadedAt 0 marks the cache as stale, and the forced fetch below replaces it.
        currentRideFetcher.stateFlow.value = TimestampedCache(
            data = CurrentRideResponse(),
            loadedAt = 0L,
        )
        selectedRouteState.value = null
        slotState.value = emptySet()
        selectedVehicleState.value = null
        paymentState.value = emptyList()
        errorMessageState.value = null
        rentVehicleState.value = null
        viewModelScope.launch {
            currentRideFetcher.fetchSync(forceRefresh = true)
        }
    }

    fun sendParkZoneBadges() {
        val zones = zoneEntities.value.filter { it.type == "ParkZone" && it.badge != null }
        // LatLngBounds.Builder.build throws when nothing was included, so an empty list returns
        // early.
        if (zones.isEmpty()) return

        val boundsBuilder = LatLngBounds.Builder()
        zones.forEach { z ->
            val c = z.badge!!.coordinates.toLatLng()
            boundsBuilder.include(c)
        }
        val cameraAction = ZoneMapNavigationAction.AnimateCameraLatLngBounds(
            boundsBuilder.build()
        )
        navigationChannel.trySend(cameraAction)
    }

    suspend fun updateTimeSlots() {
        val range = timeRangeState.value
        var tz = userLocationSource.currentTime().first().toInstant().atZone(ZoneId.systemDefault())
        // An existing range is kept while its start is not earlier than now; only a past start, or
        // none at all, makes this recompute.
        if (range.start.isNotEmpty() &&
            !LocalDateTime.parse(range.start).isBefore(tz.toLocalDateTime())
        ) return
        val settings = settingsRepository.riderSettings().filterNotNull().first()
        val k = settings.slotIntervalMinutes
        // Number of slots in a day. This divides by zero when slotIntervalMinutes is 0, and with
        // 15 minutes it gives 96.
        val totalSlots = 24 * 60 / k
        val minutesPastMidnight = tz.hour * 60 + tz.minute
        // Floor of minutes past midnight divided by the slot length: with 15-minute slots at 10:07
        // this is 607 / 15 = 40, the slot that began at 10:00.
        val remainder = minutesPastMidnight / k
        // The next slot boundary, so 10:07 becomes slot 41 at 10:15. A time exactly on a boundary
        // still moves forward one full slot.
        var slotIndex = remainder + 1
        // If the next slot is past the end of the day, jump to the beginning of the next day
        if (slotIndex > totalSlots) {
            tz = tz.plusDays(1)
            slotIndex = 0
        }
        // Truncating a ZonedDateTime to days gives local midnight in the system zone.
        val datePart = tz.truncatedTo(ChronoUnit.DAYS)
        // Start of the chosen slot, counted from local midnight of the day that may have been
        // moved forward.
        val tz2 = datePart.plusMinutes((slotIndex * k).toLong())
        // Build the new range
        val f = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        timeRangeState.value = RentalRequest(
            tz2.format(f),
            tz2.plusMinutes(settings.rentDurationMinutes.toLong()).format(f)
        )
    }

    private fun startRentJob(scope: CoroutineScope) {
        // Nothing is reserved without a route with both ends, a rented vehicle id and a start
        // time.
        val route = selectedRouteState.value ?: return
        val timeRange = timeRangeState.value
        val vehicleId = rentVehicleState.value?.vehicleId ?: return
        if (route.from == null || route.to == null || timeRange.start.isEmpty()) return
        // Only one reservation request runs at a time; a newer request cancels the previous one.
        zoneInfoJob?.cancel()
        zoneInfoJob = flowLauncher.launchRequest(
            scope = scope,
            block = {
                val rideConfirmation = repository.reserveVehicle(
                    route.from!!,
                    route.to!!,
                    timeRange.start,
                    timeRange.end,
                    vehicleId,
                )
                if (rideConfirmation != null) {
                    // A null confirmation leaves any earlier confirmation in place.
                    confirmationState.value = rideConfirmation
                }
            },
            onError = { resetRideState() },
        )
    }
}
