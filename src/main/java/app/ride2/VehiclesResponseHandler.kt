/*
 * Applies one VehiclesResponse to the ShareViewModel's state holders in a single suspend pass. It
 * first copies status flags, then checks the response's zone timestamp and the stored sync keys
 * against the zone sync record; on any mismatch it resets that record and restarts the zone load
 * job. After that it updates vehicle, parking, trip summary and trip pager state, and opens an
 * error dialog route when the response carries a message. It then emits notices, and only on the
 * first handled response schedules a delayed FetchVehicles event.
 */
package app.ride2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import paging.PagedLoader
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.vehicle.VehiclesResponse
import storage.replaceData
import app.support2.buildApiErrorRoute
import trips.TripPageFetch
import trips.TripPageReset
import trips.TripSummary
import zonesync.ZoneSyncRecord

internal class VehiclesResponseHandler(
    private val viewModel: ShareViewModel
) {
    suspend fun handle(response: VehiclesResponse) {
        viewModel.selectedPaymentMethodState.value = response.selectedPaymentMethod
        viewModel.isLoadingState.value = response.currentlyNotOperating
        viewModel.errorState.value = response.nightMode

        val zoneSyncStore = viewModel.zoneSyncStore
        // first() suspends until the store emits once, so the rest of handling waits for the
        // stored sync record.
        val syncInfo = zoneSyncStore.data().first()

        // Zones count as current only when the timestamps match and the synced key equals the
        // current key; any difference forces a reload.
        val zonesUpToDate = response.zoneUpdateTimestamp == syncInfo.zoneUpdateTimestamp &&
            syncInfo.syncedKey == syncInfo.currentKey

        // Stale zone data: reset the stored sync record and restart the zone loading job
        if (!zonesUpToDate) {
            replaceData(zoneSyncStore.dataStore, ZoneSyncRecord(0L, "", -1, null))
            // Cancelling first leaves only the newly launched job referenced in zoneLoadJob; a
            // null job skips the cancel.
            viewModel.zoneLoadJob?.cancel(null)
            viewModel.zoneLoadJob = viewModel.viewModelScope.launch { ZoneLoadTask(viewModel).run() }
        }

        // No response has been handled before when the loaded state is still empty
        val firstLoad = viewModel.loadedState.value == null
        viewModel.loadedState.value = viewModel.loadedMarker

        if (response.vehicles.isEmpty()) {
            val selected = viewModel.vehicleSelection.current.value
            // Selection is cleared only when the selected vehicle is a listed one; an unlisted
            // selection survives an empty vehicle list.
            if (selected != null && selected.isListed) {
                viewModel.selectedVehicleIdState.value = null
                viewModel.clearSelection()
            }
        }

        val tripRepository = viewModel.tripRepository
        val pendingCount = response.pendingCount
        // A null pendingCount is stored as 0 in the summary, while the later pager check treats
        // null and 0 alike as nothing pending.
        tripRepository.summaryState.value = TripSummary(null, pendingCount ?: 0, response.pendingTotal)

        viewModel.parkingSpotsState.value = response.parkingSpots
        val vehicles = response.vehicles
        viewModel.vehiclesState.value = vehicles
        if (vehicles.isNotEmpty()) {
            viewModel.showVehicles(vehicles, null)
        } else {
            viewModel.vehicleFocusState.value = null
            viewModel.onNoVehicles()
            viewModel.emptyReasonState.value = 1
        }

        // A PagedLoader is built only when at least one trip is pending; otherwise the pager state
        // is cleared to null.
        if (pendingCount != null && pendingCount > 0) {
            val loader = PagedLoader(
                TripPageFetch(tripRepository, null),
                tripRepository.dispatcher,
                null,
                TripPageReset(tripRepository, null),
                20
            )
            loader.onLoaded = PagedLoadSuccess(viewModel, null)
            loader.onFailed = PagedLoadFailure(viewModel, null)
            viewModel.tripPagerState.value = loader
        } else {
            viewModel.tripPagerState.value = null
        }

        val message = response.messageDescription
        // A null or empty description shows no dialog, even if a title is present.
        if (!message.isNullOrEmpty()) {
            val dialog = buildApiErrorRoute(
                DialogArgs(title = response.messageTitle, message = response.messageDescription),
                null,
                true,
                2
            )
            viewModel.navigator.navigate(dialog)
        }

        viewModel.noticesFlow.emit(response.notices)
        viewModel.statusInfoState.value = response.statusInfo
        viewModel.promotionsState.value = response.promotions
        // Uses firstLoad captured before loadedState was overwritten, so later responses do not
        // schedule another fetch.
        if (firstLoad) {
            viewModel.viewModelScope.launch { DelayedChannelSend(viewModel).run() }
        }
    }
}
