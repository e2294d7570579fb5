/*
 * Holds the state of a vehicle-sharing map screen as StateFlows and keeps the derived lists in
 * step with it. The derived lists are visible vehicles, vehicle types, the selected vehicle,
 * visible zones and parking zones. Ride and user fetches go through safeApiCall, receiving small
 * handler objects for the fetch, the response, the error and the retry. Ride responses update
 * maxRides and selectedVehicleId, and the companion merges them into the vehicle and addon lists.
 * Zone activity is worked out from weekly work hours, and the time of the next change is published
 * in nextZoneUpdate. The reservation cooldown is measured on the elapsed-realtime clock, and
 * canRide and updateSelection depend on it.
 */
package tormevan.app.features.sharing.map

import alert.AlertData
import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import base.NavigationHelper
import java.time.Duration
import java.time.ZoneId
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaInstant
import localization.LocalizationProvider
import logging.Logger
import markers.MapMarker
import ride.SubmitRidePhotoUseCase
import tormevan.app.data.app.RiderAppRepository
import tormevan.app.data.map.ZoneEntity
import tormevan.app.data.vehicle.Addon
import tormevan.app.data.vehicle.ReservedVehicleResponse
import tormevan.app.data.vehicle.RideResponse
import tormevan.app.data.vehicle.Vehicle
import tormevan.rider.data.vehicle.VehiclesResponse
import tormevan.app.location.RiderAppLocationObserver
import localization.LocalizedStrings
import zones.MapDataRepository
import zone.ZoneRepository

class SharingMapViewModel(
    val mapDataRepository: MapDataRepository,
    val localizationProvider: LocalizationProvider,
    val submitRidePhoto: SubmitRidePhotoUseCase,
    val locationObserver: RiderAppLocationObserver,
    val zoneRepository: ZoneRepository,
    val riderAppRepository: RiderAppRepository
) : NavigationHelper() {

    /* =========================
       State
       ========================= */

    var refreshJob: Job? = null
    var isMapReady = false
    var isMapCentered = false
    /**
     * scheduleUpdate cancels the job held here before it launches a new one, so only the latest
     * zone update runs.
     */
    var scheduleJob: Job? = null
    /**
     * Cancelled and cleared in onCleared, and also by UserUpdateHandler once the user is verified
     * and needs no document verification.
     */
    var countDownTimer: CountDownTimer? = null
    var lastSelectedVehicle: Vehicle? = null
    /**
     * refreshState merges each ride result into this response, so while it is null a refreshed
     * ride is dropped.
     */
    var lastVehiclesResponse: VehiclesResponse? = null
    /**
     * RideResponseHandler shows the manual unlock alert only while this is true, and clears it on
     * the first ride response. It must be set to true before a fetch for that alert to appear.
     */
    var isFirstLoad = false
    var zonesLoaded = false
    var zoneUpdateJob: Job? = null
    var zoneUpdateTimer: vq.t1_2? = null
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    val markers = ArrayList<MapMarker>()

    val isLocationReady = MutableStateFlow(false)
    val selectedVehicleTypes = MutableStateFlow<List<String>>(emptyList())
    val activeZones = MutableStateFlow<List<ZoneEntity>>(emptyList())
    val _zones = MutableStateFlow<List<ZoneEntity>>(emptyList())
    val zones: StateFlow<List<ZoneEntity>> = _zones.asStateFlow()
    var selectedMarkerIndex = -1
    val selectedVehicleIds = MutableStateFlow<List<Int>>(emptyList())
    /**
     * Set from each ride response and reset to 1 when the last selected id is removed. A value
     * above 1 switches canRide to its multi-ride branch and makes updateFlags return just the
     * selected vehicle's type.
     */
    val maxRides = MutableStateFlow(1)
    val isMultiRide = MutableStateFlow(false)
    val _vehicles = MutableStateFlow<List<Vehicle>>(emptyList())
    val vehicles: StateFlow<List<Vehicle>> = _vehicles.asStateFlow()

    val vehicleTypes: StateFlow<List<String>> = _vehicles
        .map { vehicles -> vehicles.mapNotNull { it.vehicleType }.distinct() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Only the type list changes the result, and an empty type list shows every vehicle. maxRides
     * and isMultiRide only make the filter run again.
     */
    val visibleVehicles: StateFlow<List<Vehicle>> =
        combine(vehicles, selectedVehicleTypes, maxRides, isMultiRide) { vehicles, types, _, _ ->
            if (types.isEmpty()) vehicles else vehicles.filter { it.vehicleType in types }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The default timestamp of 0 makes shouldUpdateVehicles return true on the first check.
     */
    var lastSuccessfulVehicleUpdate = LastSuccessfulVehicleUpdate()

    val selectedVehicleId = MutableStateFlow<Int?>(null)

    /**
     * Null when no id is selected or when no loaded vehicle has that id. It therefore also turns
     * null when a vehicle list without that id is loaded.
     */
    val selectedVehicle: StateFlow<Vehicle?> =
        combine(vehicles, selectedVehicleId) { vehicles, id -> vehicles.firstOrNull { it.id == id } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val _countdownMillis = MutableStateFlow(0L)
    val countdownMillis: StateFlow<Long> = _countdownMillis.asStateFlow()

    /**
     * secondsLeft of 0, the default, means no cooldown; remainingCooldownMillis returns 0 for it.
     */
    var reservationTime = VehicleReservationTime()
    val hasReservation = MutableStateFlow(false)
    val addons = MutableStateFlow<List<Addon>>(emptyList())
    val selectedAddonIds = MutableStateFlow<Set<Int>>(emptySet())
    var selectedZoneIndex = -1

    /**
     * Emits activeZones unchanged; the other four flows only make it re-emit.
     */
    val visibleZones: StateFlow<List<ZoneEntity>> =
        combine(activeZones, selectedVehicleIds, vehicles, selectedVehicleTypes, maxRides) { zones, _, _, _, _ ->
            zones
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Holds an elapsedRealtime deadline in milliseconds, or Long.MAX_VALUE when no zone has work
     * hours or a coming time-zone transition.
     */
    var nextZoneUpdate = MutableStateFlow<Long?>(null)
    val showParkingZones = MutableStateFlow(true)
    val allParkingZones = MutableStateFlow<List<ZoneEntity>>(emptyList())

    /**
     * Empty while showParkingZones is false. The other inputs do not change the result.
     */
    val parkingZones: StateFlow<List<ZoneEntity>> =
        combine(allParkingZones, selectedVehicleTypes, maxRides, selectedVehicle, showParkingZones) { parkings, _, _, _, show ->
            if (show) parkings else emptyList()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Whether the map shows the parking places and the dock stations (the filter's switches). */
    val showParkings: MutableStateFlow<Boolean> get() = showParkingZones
    val showStations = MutableStateFlow(true)

    /** The filters set beside the vehicle types: a switch turned off from its default is one. */
    val selectedParkingFilters = MutableStateFlow<List<String>>(emptyList())
    val selectedStationFilters = MutableStateFlow<List<String>>(emptyList())

    /** Whether the card lists the rider's vehicles (reserved or in ride) instead of one vehicle. */
    val vehicleListVisible = MutableStateFlow(false)

    /** How many vehicle types the loaded vehicles have. */
    val vehicleTypeCount: StateFlow<Int> =
        vehicleTypes.map { it.size }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * The action returned by retryAction reloads the user.
     */
    val retry: () -> Unit = { getUser() }

    /* =========================
       Lifecycle
       ========================= */

    override fun onCleared() {
        // The timer is cancelled here because it would otherwise keep ticking after the view model
        // is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    override fun retryAction(): () -> Unit = retry

    /* =========================
       Public API
       ========================= */

    fun showUnlockAlert(code: String) {
        // The title comes from the localized strings, and the message is the manual locker code
        // itself.
        val alertTitle = LocalizedStrings.get("alert.manual.unlock.title")
        showAlert(AlertData(title = alertTitle, message = code, imageName = "\uD83D\uDD12"))
    }

    fun replaceVehicle(vehicle: Vehicle) {
        // Keeps each vehicle's position in the list; if no vehicle has the id, the list stays the
        // same.
        _vehicles.value = vehicles.value.map { existing ->
            if (existing.id == vehicle.id) vehicle else existing
        }
    }

    /**
     * With maxRides above 1, multi-ride mode blocks while the cooldown runs, and otherwise the
     * caller's isBlocked decides. With a single ride, a reserved selected vehicle or a running
     * cooldown blocks.
     */
    fun canRide(isBlocked: Boolean): Boolean {
        if (maxRides.value > 1) {
            if (if (isMultiRide.value) remainingCooldownMillis() != 0L else isBlocked) {
                return false
            }
        } else {
            if (selectedVehicle.value?.isReserved == true || remainingCooldownMillis() != 0L) {
                return false
            }
        }
        return true
    }

    fun setRideSelected(isSelected: Boolean) {
        // Does nothing when no vehicle is selected. Otherwise it replaces only the matching
        // vehicle with a copy carrying the new flag.
        val id = selectedVehicleId.value ?: return
        _vehicles.value = vehicles.value.map { vehicle ->
            if (vehicle.id == id) vehicle.copy(isRideSelected = isSelected) else vehicle
        }
    }

    /** Shows every vehicle type, the parking places and the stations again. */
    fun clearFilters() {
        selectedVehicleTypes.value = emptyList()
        showParkings.value = true
        showStations.value = true
        selectedParkingFilters.value = emptyList()
        selectedStationFilters.value = emptyList()
    }

    /** The time left of the rider's reservation, in milliseconds (the cooldown). */
    fun reservationTimeLeft(): Long = remainingCooldownMillis()

    /** Whether a vehicle may be chosen now ([canRide]). */
    fun canSelectVehicle(isBlocked: Boolean): Boolean = canRide(isBlocked)

    /**
     * A fresh VehicleReservationTime has secondsLeft 0, so the cooldown reads 0 straight away.
     */
    fun resetReservation() {
        hasReservation.value = false
        reservationTime = VehicleReservationTime()
    }

    // Zones with work hours are active only inside one of their weekly intervals;
    // the nearest interval boundary or time zone transition schedules the next update.
    suspend fun getActiveZones(zones: List<ZoneEntity>): List<ZoneEntity> {
        var nextUpdateSeconds = Int.MAX_VALUE

        val active = zones.filter { zone ->
            if (zone.workHours.isEmpty()) {
                true
            } else {
                val tz = ZoneId.of(zone.timezone)
                val now = java.time.Instant.now()

                val transition = tz.rules.nextTransition(now)
                if (transition != null) {
                    // Seconds until the zone's next offset change, such as a daylight-saving
                    // switch. The next update must not pass it, because the week position shifts
                    // at that moment.
                    val seconds = abs(Duration.between(transition.instant, now.atZone(tz)).seconds)
                    if (seconds < nextUpdateSeconds) nextUpdateSeconds = seconds.toInt()
                }

                val nowSeconds = ZoneEntity.secondsSinceWeekStart(zone.timezone, now)
                // 604,800 is the number of seconds in a week; this counts the seconds left until
                // the week wraps.
                val secondsUntilWeekEnd = 604_800 - nowSeconds

                var isOpen = false
                for (hours in zone.workHours) {
                    val start = hours[0]
                    val end = hours[1]
                    if (start <= nowSeconds && nowSeconds < end) isOpen = true
                    // For example, with nowSeconds 100,000: the interval [90,000, 120,000] is open
                    // and ends in 20,000 seconds. The interval [200,000, 210,000] starts in
                    // 100,000 seconds. The past interval [10,000, 20,000] reopens next week, in
                    // 10,000 + 504,800 = 514,800 seconds.
                    val seconds = when {
                        start > nowSeconds -> start - nowSeconds
                        end > nowSeconds -> end - nowSeconds
                        else -> start + secondsUntilWeekEnd
                    }
                    if (seconds < nextUpdateSeconds) nextUpdateSeconds = seconds
                }
                isOpen
            }
        }

        Logger.log("Next zone update after $nextUpdateSeconds seconds")
        nextZoneUpdate.value = if (nextUpdateSeconds == Int.MAX_VALUE)
            Long.MAX_VALUE
        else
            SystemClock.elapsedRealtime() + nextUpdateSeconds * 1000

        return active
    }

    /**
     * For example, with secondsLeft 30 created at an elapsed time of 1,000 ms, the result at
     * 11,000 ms is 30,000 − 10,000 = 20,000. At 40,000 ms it is negative, so 0 is returned.
     */
    fun remainingCooldownMillis(): Long {
        val time = reservationTime
        if (time.secondsLeft == 0) return 0L
        val millisLeft = time.secondsLeft * 1000 - (SystemClock.elapsedRealtime() - time.elapsedMillisSinceBootWhenCreated)
        return if (millisLeft > 0L) millisLeft else 0L
    }

    /* =========================
       Vehicle Actions
       ========================= */

    fun updateSelection(vehicleId: Int) {
        // Emptying the selection returns to single-ride mode by resetting maxRides to 1.
        selectedVehicleIds.value = selectedVehicleIds.value - vehicleId
        if (selectedVehicleIds.value.isEmpty()) {
            maxRides.value = 1
        }
        val selectedId = selectedVehicleId.value
        val selectedIds = selectedVehicleIds.value
        // If the shown vehicle was removed from the selection, the first remaining selected
        // vehicle takes its place. With no selection left and a cooldown running, a vehicle with
        // reservation seconds left is chosen. Otherwise nothing is chosen.
        if (selectedId != null && !selectedIds.contains(selectedId)) {
            selectedVehicleId.value = if (selectedIds.isNotEmpty()) {
                vehicles.value.firstOrNull { it.id == selectedIds.first() }?.id
            } else if (remainingCooldownMillis() != 0L) {
                vehicles.value.firstOrNull { (it.reservationSecondsLeft ?: 0) > 0 }?.id
            } else {
                null
            }
        }
        _vehicles.value = vehicles.value.map { vehicle ->
            if (vehicle.id == vehicleId) vehicle.copy(isSelected = false) else vehicle
        }
        // Reloads the user after each removal.
        getUser()
    }

    // Vehicles are refetched after a minute or when the language or the fleet changed.
    suspend fun shouldUpdateVehicles(): Boolean {
        // Returns false only if the last success was within 60,000 ms and used the current locale
        // and fleet. Any mismatch, or an old timestamp, gives true.
        val lastUpdate = lastSuccessfulVehicleUpdate
        val settings = localizationProvider.settings.first()
        return !(lastUpdate.timestamp + 60_000L >= System.currentTimeMillis() &&
                lastUpdate.languageCode == settings.locale &&
                lastUpdate.userFleetId == settings.fleetId)
    }

    /**
     * The four lambdas given to safeApiCall each build a new handler. The error handler passes
     * null to onRide on the given scope, and the retry calls getRide again with the same ids and
     * callback.
     */
    fun getRide(scope: CoroutineScope, selectedIds: List<Int>, onRide: suspend (RideResponse?) -> Unit) {
        scope.launch {
            safeApiCall(
                { RideFetchCoroutine(this@SharingMapViewModel, selectedIds).run() },
                { ride: RideResponse -> RideResponseHandler(this@SharingMapViewModel, selectedIds, onRide).handle(ride) },
                { error: Throwable -> RideErrorHandler(scope, onRide).handle(error) },
                { RideRetryAction(this@SharingMapViewModel, scope, selectedIds, onRide).retry() }
            )
        }
    }

    /**
     * On success, a verified user with no document verification pending stops the countdown timer,
     * and any other user schedules a zone update. On error, a zone update is scheduled too.
     */
    fun getUser() {
        viewModelScope.launch {
            safeApiCall(
                { UserFetchCoroutine(this@SharingMapViewModel).run() },
                { user -> UserUpdateHandler(this@SharingMapViewModel).handle(user) },
                { error: Throwable -> UserErrorHandler(this@SharingMapViewModel).handle(error) }
            )
        }
    }

    /* =========================
       Inner Types
       ========================= */

    data class LastSuccessfulVehicleUpdate(
        val timestamp: Long = 0L,
        val languageCode: String? = null,
        val userFleetId: Int = 0
    )

    /**
     * The default creation time is read when the object is built. It uses the clock since boot, so
     * changes to the wall clock do not affect the cooldown.
     */
    data class VehicleReservationTime(
        val secondsLeft: Int = 0,
        val elapsedMillisSinceBootWhenCreated: Long = SystemClock.elapsedRealtime()
    )

    data class MarkerTag(
        val width: Int,
        val height: Int,
        val anchor: Pair<Float, Float> = 0.5f to 1f,
        val id: Int? = null
    )

    companion object {
        /**
         * When several rides are allowed and some ids are selected, only the type of the first
         * selected vehicle found is returned, or "" if there is none. Otherwise the loaded types
         * are narrowed to the requested ones. If none of the requested types are loaded, all
         * loaded types are kept; for example, requesting [C] with loaded types [A, B] gives [A,
         * B].
         */
        fun updateFlags(vm: SharingMapViewModel, types: List<String>, maxRides: Int): List<String> {
            val selectedIds = vm.selectedVehicleIds.value
            if (selectedIds.isNotEmpty() && maxRides > 1) {
                val vehicle = vm.vehicles.value.firstOrNull { selectedIds.contains(it.id) }
                return listOf(vehicle?.vehicleType ?: "")
            }
            var result = vm.vehicleTypes.value
            if (result.isNotEmpty() && types.isNotEmpty()) {
                val filtered = types.filter { result.contains(it) }
                if (filtered.isNotEmpty() || types.isEmpty()) {
                    result = filtered
                }
            }
            return result
        }

        fun refreshState(scope: CoroutineScope, vm: SharingMapViewModel) {
            // The previous fetch is cancelled first so an older ride result cannot overwrite a
            // newer one.
            vm.refreshJob?.cancel()
            // The fetch (and a retry of it) runs in a scope of its own job, which the next refresh cancels.
            val job = Job(scope.coroutineContext[Job])
            vm.refreshJob = job
            // A failed fetch also calls onRide, with null, so the last vehicle response is
            // reapplied without ride vehicles.
            launchRideUpdate(vm, CoroutineScope(scope.coroutineContext + job)) { ride ->
                vm.lastVehiclesResponse?.let { response ->
                    applyVehicleResponses(vm, response, ride, null) {}
                }
            }
        }

        fun launchRideUpdate(vm: SharingMapViewModel, scope: CoroutineScope, onRide: suspend (RideResponse?) -> Unit) {
            scope.launch {
                // The selected ids are read when this coroutine runs, not when launchRideUpdate is
                // called.
                vm.getRide(scope, vm.selectedVehicleIds.value, onRide)
            }
        }

        fun scheduleUpdate(vm: SharingMapViewModel) {
            vm.scheduleJob?.cancel()
            vm.scheduleJob = vm.viewModelScope.launch {
                updateActiveZones(vm)
            }
        }

        /**
         * Uses only the current value of the repository's zones and emits the subset that is
         * active now.
         */
        suspend fun updateActiveZones(vm: SharingMapViewModel) {
            vm.activeZones.emit(vm.getActiveZones(vm.zoneRepository.zones.first()))
        }

        // Merges vehicles and addons of all responses; addons are kept once per id.
        suspend fun applyVehicleResponses(
            vm: SharingMapViewModel,
            response: VehiclesResponse,
            ride: RideResponse?,
            reserved: ReservedVehicleResponse?,
            onUpdated: suspend () -> Unit
        ) {
            // The reserved addons come first, then the ride's, then the response's. distinctBy
            // keeps the first of each id, so on duplicates a reserved addon wins over a ride
            // addon, which wins over a response addon.
            val allAddons = (reserved?.addons ?: emptyList()) + ((ride?.addons ?: emptyList()) + response.addons)
            vm.addons.value = allAddons.distinctBy { it.id }
            // Vehicles are not deduplicated, and they are listed in the order response, ride,
            // reserved. onUpdated runs only after _vehicles holds the merged list.
            val allVehicles = ArrayList<Vehicle>()
            allVehicles.addAll(response.vehicles)
            ride?.vehicles?.let { allVehicles.addAll(it) }
            reserved?.vehicle?.let { allVehicles.add(it) }
            vm._vehicles.value = allVehicles
            onUpdated()
        }
    }
}
