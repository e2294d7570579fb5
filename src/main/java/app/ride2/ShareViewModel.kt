/*
 * Holds the sharing screen's state as mutable state flows for selections, flags and fetchers, and
 * derives read-only StateFlows from them in viewModelScope. Vehicle lists from three fetchers meet
 * in nearbyVehiclesFlow, which prefers the ride fetcher's answer, then the reservation's, then the
 * nearby poll. That flow feeds the category, type-option and selected-vehicle flows. Sharing zones
 * from the zone DAO are narrowed to those open now, and each narrowing sends the time of the next
 * change into a channel whose delayed tick narrows them again. An attempt count above one switches
 * the selection rules into group mode. Many later members are other names for the same flow
 * objects.
 */
package app.ride2

import actions.ActionRunner
import actions.ActionTracker
import analytics.Analytics
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.fetch.ResponseFetcher
import app.network.fetch.TimestampedCache
import clock.ClockRepository
import com.onesignal.B1_2
import java.time.Duration
import java.time.ZoneId
import kotlin.math.abs
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.datetime.toJavaInstant
import location.LocationRepository
import app.navigation2.NavigationHost
import payment.PaymentManager
import tormevan.rider.data.vehicle.HiddenVehicle
import tormevan.rider.data.vehicle.RideResponse
import tormevan.rider.data.vehicle.Vehicle
import tormevan.rider.database.zone.ZoneEntity
import rides.RideHistoryRepository
import rides.RideRepository
import session.SessionRepository
import session.SessionState
import settings.FeatureFlags
import settings.SettingsRepository
import timber.log.Timber
import app.data.remote.VehicleRepository
import vehicles.VehicleSelection
import zones.ZoneDao
import zoneinfo.secondsIntoWeek
import app.data.remote.LocationHolder
import app.data.remote.ReservedVehicleState
import app.flow5.BookingDialogs
import app.map.MapState
import dialogs.DialogHost
import kotlinx.coroutines.flow.MutableSharedFlow
import mapui.MapUiState
import paging.PagedLoader
import tormevan.app.data.user.Fleet
import tormevan.app.data.vehicle.ParkingPlacesResponse
import tormevan.rider.data.vehicle.SelectedPaymentMethod
import tormevan.rider.data.vehicle.VehiclesResponse
import trips.TripStore
import zonesync.ZoneSyncStore

/**
 * The opt-in covers flatMapLatest and transformLatest, which the derived flows below use.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ShareViewModel(
    val clockRepository: ClockRepository,
    val paymentManager: PaymentManager,
    @JvmField val vehicleRepository: VehicleRepository,
    val rideRepository: RideRepository,
    val navigationHost: NavigationHost,
    val actionRunner: ActionRunner,
    val rideHistoryRepository: RideHistoryRepository,
    val locationRepository: LocationRepository,
    val settingsRepository: SettingsRepository,
    val zoneDao: ZoneDao,
    val actionTracker: ActionTracker,
    val analytics: Analytics,
    val sessionRepository: SessionRepository,
    val featureFlags: FeatureFlags,
) : ViewModel() {
    /**
     * Set false by zoneRefreshPoller each time it loads; while true, locationStatusFlow yields
     * null, so a poll started meanwhile reads no location.
     */
    val isLoadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Filled by errorHandler from a failed request; any non-null message makes locationStatusFlow
     * yield null until it is cleared.
     */
    val errorState: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Yields the latest distinct non-null location only while nothing loads and no error is set,
     * otherwise null. The vehicle list is combined in only so each new list re-emits. conflate
     * drops values a slow collector has not taken yet. WhileSubscribed(1000) keeps the upstream
     * alive for one second after the last subscriber leaves, so a quick resubscribe does not
     * restart it.
     */
    val locationStatusFlow =
        combine(
                locationRepository.locations.filterNotNull().distinctUntilChanged(),
                vehicleRepository.vehicles,
                isLoadingState,
                errorState,
            ) { location, _, isLoading, error ->
                location.takeIf { !isLoading && error == null }
            }
            .conflate()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), null)

    /**
     * Turned false when either zoneRefreshPoller or vehiclePoller reports a failure.
     */
    @JvmField val isSharingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val sharePlanState: MutableStateFlow<List<Int>?> = MutableStateFlow(null)
    val zoneListState: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    val hiddenVehicleIdsState: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
    val selectedVehicleIdsState: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    val selectedZonesState: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    val selectedZonesFlow: StateFlow<List<String>> = selectedZonesState.asStateFlow()

    /**
     * Starts at 1; any value above 1 is group mode for canProceed, vehicleTypeOptions,
     * categoryOptionsFlow and GroupRideSettings, for example 2 makes type options follow the
     * selected vehicles' category.
     */
    @JvmField val attemptCountState: MutableStateFlow<Int> = MutableStateFlow(1)
    val selectedTypesState: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    @JvmField val isConfirmedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * A null fetcher gives no reservation answer, so nearbyVehiclesFlow falls back to the next
     * source; replacing the fetcher switches nearbyVehiclesFlow to the new one's stream and drops
     * the old one.
     */
    val reservationFetcherState: MutableStateFlow<ResponseFetcher<List<Vehicle>>?> = MutableStateFlow(null)
    val rideFetcherState: MutableStateFlow<ResponseFetcher<List<Vehicle>>?> = MutableStateFlow(null)

    val pendingRequestState: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Polls nearby vehicles every 60 000 ms, asking at locationStatusFlow's value read afresh on
     * each fetch. A load clears isLoadingState, which lets locationStatusFlow emit a location
     * again; a failure turns sharing off.
     */
    @JvmField val zoneRefreshPoller: ResponseFetcher<List<Vehicle>> =
        vehicleRepository.nearbyVehiclesFetcher { locationStatusFlow.value }.also { fetcher ->
            fetcher.refreshIntervalMs = 60.seconds.inWholeMilliseconds.toInt()
            fetcher.onLoaded = { isLoadingState.value = false }
            fetcher.onFailed = { isSharingState.value = false }
        }

    /**
     * Picks the first non-null of the ride, reservation and nearby answers: with a ride answer
     * present the other two are ignored, and with only the nearby poll loaded its list is used. A
     * missing fetcher contributes flowOf(null), so combine still receives a value from every
     * source and can emit. Holds null until a subscriber arrives.
     */
    val nearbyVehiclesFlow =
        combine(
                zoneRefreshPoller.value,
                reservationFetcherState.flatMapLatest { it?.value ?: flowOf(null) },
                rideFetcherState.flatMapLatest { it?.value ?: flowOf(null) },
            ) { nearby, reserved, ride ->
                ride ?: reserved ?: nearby
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * The distinct non-null categories of the current vehicle list in first-seen order; categories
     * A, null, B, A give [A, B]. Empty until a list arrives.
     */
    val availableCategoriesFlow: StateFlow<List<String>> =
        nearbyVehiclesFlow
            .filterNotNull()
            .map { vehicles -> vehicles.mapNotNull { it.category }.distinct() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), emptyList())

    val isGroupReadyState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Recomputes the type options whenever the list, the selections, the attempt count or the
     * group readiness change. The list is joined with availableCategoriesFlow because
     * vehicleTypeOptions reads that flow's value directly, so a change there must also trigger a
     * recomputation. The readiness value itself is ignored. Null until the first list arrives.
     */
    val vehicleTypeOptionsFlow: StateFlow<List<String>?> =
        combine(
                nearbyVehiclesFlow.filterNotNull().combine(availableCategoriesFlow) { vehicles, _ -> vehicles },
                selectedVehicleIdsState,
                selectedTypesState,
                attemptCountState,
                isGroupReadyState,
            ) { vehicles, selectedIds, selectedTypes, count, _ ->
                vehicleTypeOptions(vehicles, selectedIds, selectedTypes, count)
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), null)

    val selectedVehicleIdState: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * The vehicle in the current list whose id matches selectedVehicleIdState; null when no id is
     * set or the id is not in the list, for example after a refresh that left it out.
     */
    val selectedVehicleFlow: StateFlow<Vehicle?> =
        nearbyVehiclesFlow
            .filterNotNull()
            .combine(selectedVehicleIdState) { vehicles, id -> vehicles.find { it.id == id } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Fetches the active ride for pendingVehicle, read at each fetch, so that field must be set
     * before a fetch is triggered to ask about the right vehicle.
     */
    val vehiclePoller: ResponseFetcher<List<Vehicle>> =
        vehicleRepository.activeRideFetcher { pendingVehicle }.also { fetcher ->
            fetcher.onFailed = { isSharingState.value = false }
        }

    val activeRideFlow =
        vehiclePoller.value
            .map { it }
            .conflate()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), null)

    @JvmField val confirmState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * A decision waiting for applyPendingDecision; null means none is waiting.
     */
    @JvmField val pendingDecisionState: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    val selectedCategoriesState: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    val selectedCategoriesFlow: StateFlow<List<String>> = selectedCategoriesState.asStateFlow()

    val isAutoSelectState: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * With auto-select on and a vehicle selected, the options are that vehicle's category alone.
     * Otherwise the chosen categories are used, or every available category when none are chosen.
     * The inner combine's id list and the selected types do not enter the result. They are
     * combined in only so that a change to the list, the ids, the attempt count or the categories
     * recomputes the options.
     */
    val categoryOptionsFlow: StateFlow<List<String>> =
        combine(
                selectedCategoriesFlow,
                selectedTypesState,
                selectedVehicleFlow,
                isAutoSelectState,
                combine(nearbyVehiclesFlow, selectedVehicleIdsState, attemptCountState, availableCategoriesFlow) { vehicles, ids, count, _ ->
                    if (count > 1) ids else vehicles?.map { it.id }.orEmpty()
                },
            ) { selected, _, vehicle, autoSelect, _ ->
                if (autoSelect && vehicle != null) {
                    // Empty when the selected vehicle has no category.
                    listOfNotNull(vehicle.category)
                } else {
                    // Chosen categories win; only an empty choice, as at start, falls back to all
                    // available ones.
                    selected.ifEmpty { availableCategoriesFlow.value }
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), emptyList())

    // elapsed-realtime timestamps of the next opening-hours or offset change of a sharing zone
    val nextZoneChangeChannel = Channel<Long>(onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Turns each scheduled timestamp into one Unit once that elapsed-realtime moment is reached.
     * transformLatest cancels a wait still running when a newer timestamp arrives, so only the
     * latest schedule fires. The onStart tick lets the combine in sharingZonesFlow emit before any
     * timestamp has been sent.
     */
    private val zoneChangeTicks: Flow<Unit> =
        nextZoneChangeChannel
            .receiveAsFlow()
            .transformLatest { at ->
                delay(at - SystemClock.elapsedRealtime())
                // A timestamp already in the past gives a delay of zero or less, which returns at
                // once; Long.MAX_VALUE waits until a newer timestamp replaces it.
                emit(Unit)
            }
            .onStart { ShareFlowEmitter()(this) }
            .filterNotNull()

    /**
     * Emits the zones open now, recomputed when the stored zones change, a request is set, the
     * clock enters a new minute (epochSeconds divided by 60, passed on only when it differs) or a
     * scheduled zone change arrives. filterOpenZones runs inside the inner combine and schedules
     * the next tick itself, closing the loop with zoneChangeTicks. buffer lets that suspending
     * step run apart from the outer combine, whose other sources only re-emit the same list. Null
     * until first computed.
     */
    val sharingZonesFlow: StateFlow<List<ZoneEntity>?> =
        combine(
                combine(
                        combine(
                            zoneDao.getSharingZones(),
                            pendingRequestState,
                            clockRepository.currentTime().map { it.epochSeconds / 60 }.distinctUntilChanged(),
                        ) { zones, _, _ ->
                            zones
                        },
                        zoneChangeTicks,
                    ) { zones, _ ->
                        filterOpenZones(zones)
                    }
                    .buffer(),
                selectedVehicleIdsState,
                nearbyVehiclesFlow.combine(selectedZonesFlow) { _, zones -> zones },
                selectedTypesState,
                selectedVehicleFlow.map { it?.id }.distinctUntilChanged(),
            ) { zones, _, _, _, _ ->
                zones
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), null)

    val rideOptionsState: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    val rideOptionsFlow: StateFlow<List<String>> = rideOptionsState.asStateFlow()
    /**
     * Delivers one-off UI events; each event reaches only one collector of uiEventFlow, and send
     * suspends while the buffer is full.
     */
    val uiEventChannel: Channel<Any> = Channel(Channel.BUFFERED)
    val uiEventFlow: Flow<Any> = uiEventChannel.receiveAsFlow()

    @JvmField val isBusyState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isBusyFlow: StateFlow<Boolean> = isBusyState.asStateFlow()
    lateinit var zoneUpdateJob: Job
    lateinit var sessionState: SessionState
    lateinit var vehicleSelection: VehicleSelection
    /**
     * Read by vehiclePoller's request on each fetch.
     */
    var pendingVehicle: Vehicle? = null
    var pendingSeatCount: Int? = null
    var pendingPosition: Int? = null

    /** Shows a failed request's message in the error state. */
    val errorHandler = ShareErrorHandler(errorState)

    /** The hours of the day, as start and end hour, that the rider has chosen for sharing. */
    @JvmField val vehicleListState: MutableStateFlow<Set<Pair<Int, Int>>> = MutableStateFlow(emptySet())

    init {
        B1_2.e("share")
    }

    /**
     * Copies a waiting decision into confirmState only while confirmState is true, so it can turn
     * a confirmation off but never on. The waiting value is cleared either way, and with none
     * waiting nothing changes. Example: confirm true with pending false gives confirm false;
     * confirm false with pending true stays false.
     */
    fun applyPendingDecision() {
        val pending = pendingDecisionState.value ?: return
        if (confirmState.value) {
            confirmState.value = pending
        }
        pendingDecisionState.value = null
    }

    /** Filters the stored sharing zones by their work hours now, which also schedules the next re-check. */
    suspend fun filterZonesWithinWorkHours() {
        // Takes one snapshot of the stored zones; the open list is not kept here, so what counts
        // is the timestamp sent to nextZoneChangeChannel, which restarts the wait in
        // zoneChangeTicks.
        filterOpenZones(zoneDao.getSharingZones().first())
    }

    // Keeps the zones that are open now and schedules the next re-check
    suspend fun filterOpenZones(fleets: List<ZoneEntity>): List<ZoneEntity> {
        // Int.MAX_VALUE means no change was found; it is sent as Long.MAX_VALUE, so no tick fires.
        var secondsToNextChange = Int.MAX_VALUE
        val filtered =
            fleets.filter { fleet ->
                if (fleet.workHours.isEmpty()) return@filter true
                // An unknown timezone id makes ZoneId.of throw, which ends the whole call before
                // any schedule is sent.
                val fleetZoneId = ZoneId.of(fleet.timezone)
                val now = clockRepository.currentTime().first().toJavaInstant()
                // The next offset change of the zone's rules, such as a daylight-saving switch;
                // null for a fixed-offset zone. Its distance from now also counts as a possible
                // change, since local time shifts there.
                val nextTransition = fleetZoneId.rules.nextTransition(now)
                if (nextTransition != null) {
                    val durationSinceNow =
                        abs(Duration.between(nextTransition.instant, now.atZone(fleetZoneId)).seconds)
                    if (durationSinceNow < secondsToNextChange) {
                        secondsToNextChange = durationSinceNow.toInt()
                    }
                }
                // Seconds since the start of the week in the zone's own time; work hours are
                // compared in the same unit.
                val secondOfWeek = ZoneEntity.secondsIntoWeek(fleet.timezone, now)
                // 604 800 is 7 × 86 400, the seconds in a week, so this is the time left until the
                // week wraps.
                val untilWeekEnd = 604800 - secondOfWeek
                var isOpen = false
                for (hours in fleet.workHours) {
                    // Each entry is a [start, end) span in seconds of the week, open when start ≤
                    // now < end; an entry with fewer than two items throws.
                    val start = hours[0]
                    val end = hours[1]
                    if (start <= secondOfWeek && secondOfWeek < end) {
                        isOpen = true
                    }
                    // Time to this span's next edge. With now at 100 000, span 200 000–250 000
                    // gives 100 000 (opening) and span 90 000–120 000 gives 20 000 (closing).
                    val untilChange =
                        if (start > secondOfWeek) {
                            start - secondOfWeek
                        } else if (end > secondOfWeek) {
                            end - secondOfWeek
                        } else {
                            // Both edges have already passed this week, so the next one is next
                            // week's start: span 10 000–50 000 at now 100 000 gives 10 000 + 504
                            // 800 = 514 800.
                            start + untilWeekEnd
                        }
                    if (untilChange < secondsToNextChange) {
                        secondsToNextChange = untilChange
                    }
                }
                isOpen
            }
        Timber.d("Next zone change in $secondsToNextChange s")
        // The channel keeps only the newest value and drops older ones, so send does not suspend.
        nextZoneChangeChannel.send(
            if (secondsToNextChange == Int.MAX_VALUE) {
                Long.MAX_VALUE
            } else {
                // Turns seconds into milliseconds on the clock zoneChangeTicks reads: 120 s left
                // at elapsed time 5 000 000 ms schedules 5 120 000.
                SystemClock.elapsedRealtime() + secondsToNextChange * 1000
            }
        )
        return filtered
    }

    /**
     * Gives the selectable vehicle types. In group mode with selected ids, it is the category of
     * the first listed vehicle whose id is selected, or an empty string when none matches or that
     * vehicle has no category. Otherwise it starts from availableCategoriesFlow's current value
     * and narrows it to the selected names it contains.
     */
    fun vehicleTypeOptions(
        vehicles: List<Vehicle>?,
        selectedZoneId: List<String>,
        selectedNames: List<String>,
        selectedSeat: Int,
    ): List<String> {
        var options: List<String>
        if (selectedZoneId.isNotEmpty() && selectedSeat > 1) {
            val pickupVehicleName = vehicles?.find { it.id in selectedZoneId }?.category ?: ""
            options = listOf(pickupVehicleName)
        } else {
            options = availableCategoriesFlow.value
            // Narrowing happens only when some name matches and follows the order of
            // selectedNames: available [a, b, c] with selected [b, x] gives [b], while selected
            // [x] leaves [a, b, c].
            if (options.isNotEmpty() && selectedNames.isNotEmpty()) {
                val filtered = selectedNames.filter { it in options }
                if (filtered.isNotEmpty() || selectedNames.isEmpty()) {
                    options = filtered
                }
            }
        }
        return options
    }

    /**
     * Counts vehicles that match both the category pickupAddress and a model code in zones:
     * occupiedVehicles not listed in rentalVins, plus every matching onboardHiddenVehicles entry.
     * Returns true once the sum reaches requiredSeats; for example, 2 listed matches plus 1 hidden
     * match meet 3 seats. A requiredSeats of zero or less is always met.
     */
    fun hasEnoughVehicles(
        zones: ArrayList<String>,
        pickupAddress: String?,
        occupiedVehicles: List<Vehicle>,
        rentalVins: List<String>,
        onboardHiddenVehicles: List<HiddenVehicle>,
        requiredSeats: Int,
    ): Boolean {
        val filteredVehicles = occupiedVehicles.filter { it.id !in rentalVins }
        val shareMatches =
            filteredVehicles.count {
                it.category == pickupAddress && it.vehicleModel.code() in zones
            }
        val occupiedCount =
            onboardHiddenVehicles.count {
                it.category == pickupAddress && it.vehicleModel.code() in zones
            }
        return (shareMatches + occupiedCount) >= requiredSeats
    }

    /**
     * Runs the location refresh through actionRunner in viewModelScope; both success and failure
     * are ignored here.
     */
    fun refreshLocation() {
        actionRunner.run(
            viewModelScope,
            block = ShareStatusCollector(this)::invoke,
            onSuccess = {},
            onFailure = {},
        )
    }

    /**
     * Sends exactly one payment event: the resolution intent if there is one, else PaymentPending
     * while a payment is pending, else PaymentRequired. May suspend while uiEventChannel's buffer
     * is full.
     */
    suspend fun sendPaymentEvent() {
        val intent = paymentManager.resolutionIntent.value
        if (intent != null) {
            uiEventChannel.send(OpenPaymentIntent(intent))
        } else {
            if (paymentManager.pendingPayment.value != null) {
                uiEventChannel.send(PaymentPending)
            } else {
                uiEventChannel.send(PaymentRequired)
            }
        }
    }

    /**
     * Clears the selection and returns true only when a vehicle is selected and canProceed(true)
     * allows it; otherwise returns false and leaves the selection as it is. In group mode before
     * the group is ready, canProceed(true) is false, so there the selection never clears.
     */
    fun clearSelectedVehicle(): Boolean {
        return if (selectedVehicleIdState.value == null) {
            false
        } else if (canProceed(shouldContinue = true)) {
            selectedVehicleIdState.value = null
            true
        } else {
            false
        }
    }

    /**
     * Creates a fresh reservation fetcher for finalNames on every call. A load clears isBusyState;
     * a failure writes finalNames back into selectedVehicleIdsState.
     */
    fun startReservation(
        finalNames: List<String>,
        vehicleResponse: RideResponse? = null,
    ) {
        val fetcher = vehicleRepository.reservationFetcher(finalNames)
        fetcher.onLoaded = { isBusyState.value = false }
        fetcher.onFailed = { selectedVehicleIdsState.value = finalNames }
        if (vehicleResponse != null) {
            val now = SystemClock.elapsedRealtime()
            // Seeding the cache with the known answer, stamped with elapsed realtime, lets that
            // answer show before the fetch returns.
            fetcher.cache.value = TimestampedCache(now, vehicleResponse)
        }
        // Published last, so nearbyVehiclesFlow switches only to a fully set-up fetcher and drops
        // the previous one.
        reservationFetcherState.value = fetcher
    }

    /**
     * Decides whether the selection may change. In group mode (attempts above 1), a ready group is
     * blocked only by an active reservation, and a group not ready is blocked exactly when
     * shouldContinue is true. Otherwise, a restricted selected vehicle or an active reservation
     * blocks. Example: 1 attempt, an unrestricted vehicle and no reservation give true.
     */
    fun canProceed(shouldContinue: Boolean): Boolean {
        val isBlocked =
            if (attemptCountState.value > 1) {
                if (isGroupReadyState.value) {
                    vehicleRepository.hasActiveReservation()
                } else {
                    shouldContinue
                }
            } else {
                val vehicle = selectedVehicleFlow.value
                (vehicle != null && vehicle.isRestricted) ||
                    vehicleRepository.hasActiveReservation()
            }
        return !isBlocked
    }

    // The members the Compose version's handlers of this view model read (its lambdas, collectors
    // and result handlers in app/ride2, under the names they use), written from them; each hands on
    // to what the view model already holds where it is the same thing.

    /** The navigation host, under the names the handlers send their routes to. */
    @JvmField val notificationScheduler: NavigationHost = navigationHost
    val navigator: NavigationHost get() = navigationHost
    val navigationEvents: NavigationHost get() = navigationHost

    /** The selected vehicle's id, the ids of the rider's ride vehicles, the reservation's fetcher and the chosen types, as the handlers name them. */
    @JvmField val shareRequestState: MutableStateFlow<String?> = selectedVehicleIdState
    /**
     * These getters and the fields around them return the very same flow objects, so writing
     * through any name changes the original state and every flow derived from it.
     */
    val selectedVehicleId: MutableStateFlow<String?> get() = selectedVehicleIdState
    val selectedVehicle: MutableStateFlow<String?> get() = selectedVehicleIdState
    @JvmField val zonesPollingFlag: MutableStateFlow<List<String>> = selectedVehicleIdsState
    @JvmField val originZoneState: MutableStateFlow<ResponseFetcher<List<Vehicle>>?> = reservationFetcherState
    val selectedVehicleTypes: MutableStateFlow<List<String>> get() = selectedTypesState
    val isLoading: MutableStateFlow<Boolean> get() = isLoadingState

    /** Whether a ride request is being refreshed, a vehicle is being unlocked, a ride is being added. */
    @JvmField val isRefreshingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val isUnlockingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isAddingRide: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The payment method the server chose for the rider's sharing rides. */
    @JvmField val selectedPaymentMethodState: MutableStateFlow<SelectedPaymentMethod?> = MutableStateFlow(null)
    val selectedPaymentMethod: MutableStateFlow<SelectedPaymentMethod?> get() = selectedPaymentMethodState

    /** The map's layers the rider switched on. */
    val showParkingPoints: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showStations: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The minutes of the rider's pending rides as last read. */
    @JvmField var pendingMinutes: Int? = null

    /** The map's own state (its background sync starts once), the requests' dialogs and the alert dialogs. */
    @JvmField val effect: MapState = MapState()
    @JvmField val workManager: BookingDialogs = BookingDialogs()
    @JvmField val dialogHost: DialogHost = DialogHost(navigationHost)

    /** The rider's place and whether the location updates run. */
    @JvmField val pendingIntentHolder: PendingIntentHolder = PendingIntentHolder(locationRepository, viewModelScope)
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var currentHolder: LocationHolder

    /** The stored session and the sharing counters. */
    val sessionProvider: SessionRepository get() = sessionRepository
    val shareApi: ShareApi = ShareApi()
    val issuesLoader: IssuesLoader = IssuesLoader(vehicleRepository)

    /** Group rides: on while the rider may ride more than one vehicle at once. */
    val groupRideSettings: GroupRideSettings = GroupRideSettings()
    val groupRideState: GroupRideState = GroupRideState()

    inner class GroupRideSettings {
        // The same group-mode test that canProceed and vehicleTypeOptions use.
        fun isEnabled(): Boolean = attemptCountState.value > 1
    }

    inner class GroupRideState {
        /**
         * Returns nearbyVehiclesFlow itself, not a copy of its list.
         */
        val vehicles: StateFlow<List<Vehicle>?> get() = nearbyVehiclesFlow
    }

    /** Whether the ride screen opens for the vehicle of the session's ride. */
    val shouldStartRide: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /** The home map's state (the route it draws) and the repository it reads the reservation from. */
    val mapState: MapUiState = MapUiState()
    val repository: VehicleRepository get() = vehicleRepository

    /** The answers of the vehicles, parking places and the zone sync the sharing map shows. */
    val vehicles: ResponseFetcher<VehiclesResponse> =
        ResponseFetcher({
            // The request is built afresh on each fetch, so the latest location and activeFleet at
            // that moment are sent.
            val at = locationRepository.locations.value
            // Location time in milliseconds is sent as whole seconds, 12 345 ms becoming 12; a
            // missing location or fleet sends 0.
            vehicleRepository.api.getVehicles(at?.longitude, at?.latitude, ((at?.time ?: 0L) / 1000).toInt(), activeFleet?.id ?: 0)
        }, vehicleRepository.dispatcher)
    /**
     * Asks for the parking places of parkingFleetId as it stands at each fetch, or 0 when it is
     * unset.
     */
    val parkingPlaces: ResponseFetcher<ParkingPlacesResponse> =
        ResponseFetcher({ vehicleRepository.api.getParkingPlaces(parkingFleetId ?: 0) }, vehicleRepository.dispatcher)
    val zoneSyncStore: ZoneSyncStore = ZoneSyncStore()
    var zoneLoadJob: Job? = null
    var refreshJob: Job? = null

    /** The fleet chosen, one being switched to, the fleet the map shows and the fleets of the parking places asked for and loaded. */
    var selectedZone: Fleet? = null
    val pendingZone: MutableStateFlow<Fleet?> = MutableStateFlow(null)
    var activeFleet: Fleet? = null
    var parkingFleetId: Int? = null
    var loadedParkingFleetId: Int? = null

    /** What the last vehicles answer held: its vehicles, parking spots, notices, status and promotions. */
    val loadedState: MutableStateFlow<Any?> = MutableStateFlow(null)
    val loadedMarker: Any = Any()
    val vehiclesState: MutableStateFlow<List<tormevan.app.data.vehicle.Vehicle>> = MutableStateFlow(emptyList())
    val nearbyVehicles: MutableStateFlow<List<tormevan.app.data.vehicle.Vehicle>> get() = vehiclesState
    val vehicleFocusState: MutableStateFlow<tormevan.app.data.vehicle.Vehicle?> = MutableStateFlow(null)
    val emptyReasonState: MutableStateFlow<Int?> = MutableStateFlow(null)
    val parkingSpotsState: MutableStateFlow<List<tormevan.app.data.vehicle.Parking>> = MutableStateFlow(emptyList())
    /**
     * Replays the last list to each new collector.
     */
    val noticesFlow: MutableSharedFlow<List<String>> = MutableSharedFlow(replay = 1)
    val statusInfoState: MutableStateFlow<String?> = MutableStateFlow(null)
    val promotionsState: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    val tripRepository: TripStore = TripStore(vehicleRepository.dispatcher)
    val tripPagerState: MutableStateFlow<PagedLoader<String>?> = MutableStateFlow(null)

    fun canSelectVehicle(shouldContinue: Boolean): Boolean = canProceed(shouldContinue)

    fun clearSelection() {
        // Drops the Boolean, so the caller cannot tell whether canProceed kept the selection.
        clearSelectedVehicle()
    }

    /** Shows [response] (the rider's ride vehicles with [ids]) at once while it is fetched again. */
    fun showRideResponse(ids: List<String>, response: RideResponse) = startReservation(ids, response)

    /** Makes the sharing screen look at its state again. */
    suspend fun sendShareState() = sendTickCoroutine(this)

    /** Follows the stored session while the screen is started. */
    suspend fun collectState() = VehicleCollectCoroutine(this).invoke(viewModelScope)

    /** Drops the pending request of the selected vehicle (its vendor was filtered out). */
    fun tryDismissRequest() {
        // Subject to the same canProceed check, so the request may stay.
        clearSelectedVehicle()
    }

    /** The vendors the rider shows on the map. */
    val locationState: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    /** Opens the ride screen on the session ride's [vehicle], once. */
    fun openRideScreenMappedOnEvent(vehicle: Vehicle) {
        shouldStartRide.value = false
        selectedVehicleIdState.value = vehicle.id
    }

    /** With neither a route nor a reservation left, the map shows no selected vehicle. */
    fun onMapStateChanged(route: Any?, reservation: ReservedVehicleState?) {
        // Either one still present keeps the selection.
        if (route == null && reservation == null) selectedVehicleIdState.value = null
    }

    /** Drops the selection when the fleet changed; true when the vehicles are to be fetched again. */
    fun resetSelection(refetch: Boolean): Boolean {
        // Always clears both selections and hands refetch back unchanged.
        selectedZone = null
        selectedVehicleIdState.value = null
        return refetch
    }

    /** Shows the answer's [vehicles]: the first of them is focused unless [focused] is given. */
    fun showVehicles(vehicles: List<tormevan.app.data.vehicle.Vehicle>, focused: tormevan.app.data.vehicle.Vehicle?) {
        // An empty list with no focused vehicle leaves nothing focused; the empty reason is
        // cleared either way.
        vehicleFocusState.value = focused ?: vehicles.firstOrNull()
        emptyReasonState.value = null
    }

    /** No vehicles around: nothing stays selected. */
    fun onNoVehicles() {
        selectedVehicleIdState.value = null
    }

    /** The map's markers with the vehicle each shows (compiled-form code reads it as S.j). */
    @JvmField val S: MarkerVehicles = MarkerVehicles()

    /** The vehicles shown on the map, by their marker; replaced whole on each change. */
    class MarkerVehicles {
        @JvmField var j: Map<*, Vehicle> = emptyMap<Any?, Vehicle>()
    }
}
