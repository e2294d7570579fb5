/*
 * Checks each FleetStatus emission against three pieces of view-model state in turn: the selected
 * zone, the loaded parking places and the active fleet. The first two are reset in place when they
 * belong to another fleet. An active-fleet mismatch clears the repository cache and restarts a
 * FleetChangeCoroutine on the view model's scope.
 */
package app.ride2

import androidx.lifecycle.viewModelScope
import app.fleet.FleetStatus
import app.network.fetch.TimestampedCache
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import tormevan.app.data.vehicle.ParkingPlacesResponse
import tormevan.rider.data.vehicle.SelectedPaymentMethod
import tormevan.rider.data.vehicle.VehiclesResponse

class VehicleStateCollector(private val viewModel: ShareViewModel) : FlowCollector<FleetStatus> {
    override suspend fun emit(value: FleetStatus) {
        val selectedZone = viewModel.selectedZone
        if (selectedZone != null) {
            // The selection is dropped once the fleet id or the fleet name no longer matches it
            val sameFleet = value.fleetId == selectedZone.id || value.fleetId == viewModel.pendingZone.value?.id
            // Either the selected or the pending zone can satisfy both the id and the name. For
            // example, an id equal to the pending zone's and a name equal to the selected zone's
            // keeps the selection.
            if (!sameFleet || (value.fleetName != selectedZone.name && value.fleetName != viewModel.pendingZone.value?.name)) {
                viewModel.pendingZone.value = null
                val reset = viewModel.resetSelection(true)
                val vehicles = viewModel.vehicles
                // resetSelection's result decides the cleanup. Either the vehicles cache, the
                // selected vehicle and the nearby list are all replaced with empty values, or only
                // the vehicle error is cleared.
                if (reset) {
                    val response = VehiclesResponse(
                        zoneUpdateTimestamp = -1L,
                        selectedPaymentMethod = SelectedPaymentMethod("", "")
                    )
                    vehicles.cache.value = TimestampedCache(0L, response)
                    viewModel.selectedVehicle.value = null
                    viewModel.nearbyVehicles.value = emptyList()
                } else {
                    vehicles.clearError()
                }
                // Both branches end loading and drop the route.
                viewModel.isLoading.value = false
                viewModel.mapState.route.value = null
            }
        }

        // Parking places loaded for another fleet are cleared
        val parkingFleetId = viewModel.parkingFleetId
        if (parkingFleetId != null) {
            val loadedFleetId = viewModel.loadedParkingFleetId
            // The cache is cleared only when the emitted id differs from the parking fleet id and
            // also from the loaded id, or when no loaded id exists.
            if ((loadedFleetId == null || value.fleetId != loadedFleetId) && value.fleetId != parkingFleetId) {
                viewModel.loadedParkingFleetId = null
                val response = ParkingPlacesResponse()
                viewModel.parkingPlaces.cache.value = TimestampedCache(0L, response)
            }
        }

        // Without an active fleet, the fleet-change check is skipped.
        val activeFleet = viewModel.activeFleet ?: return
        val fleetId = value.fleetId
        // The id and the name may each match either the active fleet or the emitted defaults. For
        // example, an id equal to defaultFleetId with a name equal to activeFleet.name still
        // returns early.
        if ((fleetId == activeFleet.id || fleetId == value.defaultFleetId) &&
            (value.fleetName == activeFleet.name || value.fleetName == value.defaultFleetName)
        ) {
            return
        }
        viewModel.repository.clearCache()
        val scope = viewModel.viewModelScope
        // The previous refresh job is cancelled before the new job replaces it in refreshJob.
        viewModel.refreshJob?.cancel()
        viewModel.refreshJob = scope.launch(block = FleetChangeCoroutine(viewModel))
    }
}
