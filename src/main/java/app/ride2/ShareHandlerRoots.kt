/*
 * Collects the handlers that the sharing map's view model and its screens call. Each handler is a
 * small object that either reads a source, such as the location repository or the vehicle
 * repository, or writes one field of ShareViewModel or VehicleMapViewModel. Taps, scans, paging
 * results and fleet changes all enter through these handlers, which change shared state flows that
 * the screen observes instead of returning values. VehicleLocator and MapClickAction move the
 * selected vehicle in opposite directions. ScanCodeAction fetches the status that
 * VehicleStatusHandler2 then applies, and StateProvider clears the busy flag once a scan's request
 * is over.
 */
package app.ride2

import android.location.Location
import androidx.compose.runtime.MutableState
import app.mapview.MapHandle
import app.maps.CaptureRequest2
import app.markers.MarkerStyle
import app.ride.RideState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import location.LocationRepository
import tormevan.app.data.app.RiderSettings
import tormevan.app.data.vehicle.VehicleStatusResponse
import tormevan.rider.data.vehicle.VehicleIssue
import tormevan.rider.data.vehicle.VehicleIssuesBody

// The roots of the share view model's handlers that the first commit lacks (the Compose version's
// home map), written from their callers in app/ride2.

/** The rider's place ([location], also [locationState] of [locationSource]) and whether the location updates run ([flag]). */
class PendingIntentHolder(repository: LocationRepository, scope: CoroutineScope) {
    /**
     * Both fields expose the same repository flow, so readers of either see identical places.
     */
    @JvmField val location: StateFlow<Location?> = repository.locations
    @JvmField val locationState: StateFlow<Location?> = repository.locations
    @JvmField val flag: StateFlow<Boolean> =
        repository.source.activeState.map { it == true }.stateIn(scope, SharingStarted.Eagerly, false)
    /**
     * Points at this same holder, so code reaching for locationSource.locationState reads the
     * repository flow too.
     */
    @JvmField val locationSource: PendingIntentHolder = this
}

/** The sharing screen's counters: the fleet the rider rides with and the minutes of the rider's pending rides. */
class ShareApi {
    val fleetId = MutableStateFlow(0)
    val pendingMinutes = MutableStateFlow(0)

    /**
     * Both fetches return the current value of a local flow, with no request involved.
     */
    suspend fun fetchCount(): Int = fleetId.value

    suspend fun fetchPendingMinutes(): Int = pendingMinutes.value
}

/** The issues a rider can report on a vehicle, loaded through the vehicle repository once [start]ed. */
class IssuesLoader(private val repository: app.data.remote.VehicleRepository) {
    /**
     * Null means not loaded yet. filterNotNull makes collectors of issues wait until the first
     * load lands.
     */
    private val loaded = MutableStateFlow<List<VehicleIssue>?>(null)
    val issues: Flow<List<VehicleIssue>> get() = loaded.filterNotNull()

    fun start(scope: CoroutineScope) {
        // Every call to start launches a new request, and the last one to finish wins.
        scope.launch { loaded.value = repository.api.submitVehicleIssues(VehicleIssuesBody(null)).issues }
    }
}

/** The map's background sync, started once (BackgroundSyncCollector): the sharing zones' work hours are checked again. */
class BackgroundSyncBlock(private val viewModel: ShareViewModel, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.filterZonesWithinWorkHours()
    }
}

/** Asks the sharing screen to fetch the vehicles again. */
object FetchVehicles

/** A result of the more vehicle actions screen: the vehicles are fetched again, and the result is taken. */
class RideEventCollector(private val viewModel: ShareViewModel, completion: Continuation<Any?>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(result: Any?): Boolean {
        // send suspends until the channel accepts the event. Returning true then marks the result
        // as handled.
        viewModel.uiEventChannel.send(FetchVehicles)
        return true
    }
}

/** The action a screen gets bound to the view model ([kind] 0: the rider's place is read again). */
class Action(private val viewModel: ShareViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.refreshLocation()
    }
}

/** A tap on the map: the selected vehicle and the map's vehicle sheet are let go. */
class MapClickAction(
    private val navigator: VehicleMapViewModel,
    private val viewModel: ShareViewModel,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The map's vehicle sheet is cleared only when the view model reports that it had a
        // selection to clear.
        if (viewModel.clearSelectedVehicle()) {
            navigator.selectedVehicleState.value = null
        }
    }
}

/** A tap on a vehicle's marker: that vehicle becomes the selected one and the screen is told. */
class VehicleLocator(
    private val viewModel: ShareViewModel,
    private val marker: CaptureRequest2,
    private val map: MapHandle,
    private val onMarkerSelected: (Any?) -> Any?,
    private val navigator: VehicleMapViewModel,
    private val rideState: RideState?,
    private val mapSettings: MutableState<*>,
    private val onDismiss: (Any?) -> Any?,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A marker whose tag is not a MarkerStyle, or whose id is null, is ignored without calling
        // either callback.
        val id = (marker.getTag() as? MarkerStyle)?.id?.toString() ?: return
        if (viewModel.canSelectVehicle(false)) {
            // The id is stored before the callback runs, so the callback already sees the new
            // selection.
            viewModel.selectedVehicleIdState.value = id
            onMarkerSelected(id)
        } else {
            onDismiss(id)
        }
    }
}

/** The status of the vehicle whose code the rider scanned, where the rider is, paid with [paymentMethodId]. */
class ScanCodeAction(
    private val viewModel: ShareViewModel,
    private val code: String,
    private val location: Location?,
    private val paymentMethodId: String?,
    completion: Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        viewModel.vehicleRepository.getVehicleStatus(0, code, location?.longitude, location?.latitude, paymentMethodId)
}

/** The scanned vehicle's status: a vehicle the rider can ride becomes the selected one. */
class VehicleStatusHandler2(
    private val viewModel: ShareViewModel,
    private val isFromScanButton: Boolean,
    private val paymentMethodId: String?,
    private val location: Location?,
    completion: Continuation<Any?>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(status: Any?) {
        // The cast throws if the status is not a VehicleStatusResponse.
        val vehicle = (status as VehicleStatusResponse).vehicle
        // An isAvailable of null counts as available; only an explicit false keeps the vehicle
        // from being selected.
        if (vehicle != null && status.isAvailable != false) {
            viewModel.selectedVehicleIdState.value = vehicle.id.toString()
        }
    }
}

/** Run once a scanned code's request is over ([kind] 0): the view model is no longer busy. */
class StateProvider(private val viewModel: ShareViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.isBusyState.value = false
    }
}

/** The buttons of the sharing map's alert dialogs. */
enum class DialogButtons { RESERVE_END }

/** Loads the sharing zones again after the server said they changed, and notes when they were synced. */
class ZoneLoadTask(private val viewModel: ShareViewModel) {
    suspend fun run() {
        // The sync is marked only after filtering returns, so a throw from the filter leaves the
        // previous mark in place.
        viewModel.filterZonesWithinWorkHours()
        viewModel.zoneSyncStore.markSynced()
    }
}

/** A page of the rider's pending trips came: the pager's state is shown again. */
class PagedLoadSuccess(private val viewModel: ShareViewModel, completion: Continuation<Any?>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(page: Any?) {
        viewModel.tripPagerState.value = viewModel.tripPagerState.value
    }
}

/** A page of the rider's pending trips failed: the pager is dropped. */
class PagedLoadFailure(private val viewModel: ShareViewModel, completion: Continuation<Any?>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(error: Any?) {
        viewModel.tripPagerState.value = null
    }
}

/** The active fleet changed: the fleet the map shows follows it and the vehicles are fetched again. */
class FleetChangeCoroutine(private val viewModel: ShareViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Dropping the active fleet comes first, then the vehicle list's error is cleared so the
        // refetch starts without the old error showing.
        viewModel.activeFleet = null
        viewModel.vehicles.clearError()
    }
}

/** The rider settings under the names the sharing map's handlers read them. */
val RiderSettings.requireLocation: Boolean get() = isUserBelmeTra
val RiderSettings.scanRequired: Boolean get() = scanToRideFlow
val RiderSettings.rideInfoActionEnabled: Boolean get() = isSupportFaqEnabled

/** Hides the sheet (Material 3's SheetState.hide under the minifier's name b, as the sheet's steps call it). */
suspend fun F0.S0_2.b() = hide()
