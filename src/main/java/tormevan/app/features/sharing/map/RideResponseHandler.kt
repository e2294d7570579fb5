package tormevan.app.features.sharing.map

import androidx.navigation.ActionOnlyNavDirections
import app.maxmotion.gourban.app.R
import tormevan.app.data.vehicle.RideResponse

/**
 * Response handler for the ride fetch:
 * - Stores the allowed number of vehicles per ride
 * - Selects the first ride vehicle when nothing usable is selected
 * - On first load: shows the manual unlock alert for the selected vehicle
 * - Otherwise, if funds are insufficient: navigates to the insufficient funds dialog
 */
internal class RideResponseHandler(
    private val vm: SharingMapViewModel,
    private val selectedIds: List<Int>,
    private val onHandled: suspend (RideResponse?) -> Unit
) {
    suspend fun handle(ride: RideResponse) {
        vm.maxRides.value = ride.maxRides

        // Replaces the selection only outside multi-ride mode, and only if nothing is selected, or
        // the selection lies outside selectedIds with no cooldown running.
        if (ride.vehicles.isNotEmpty() && !vm.isMultiRide.value &&
            (vm.selectedVehicleId.value == null ||
                    (!selectedIds.contains(vm.selectedVehicleId.value) && vm.remainingCooldownMillis() == 0L))
        ) {
            vm.selectedVehicleId.value = ride.vehicles.first().id
        }

        // Resetting the flag first means the unlock alert shows at most once, and the funds check
        // is skipped on that first load.
        if (vm.isFirstLoad) {
            vm.isFirstLoad = false
            val code = ride.vehicles
                .firstOrNull { it.id == vm.selectedVehicleId.value }
                ?.manualLockerCode
            if (!code.isNullOrEmpty()) vm.showUnlockAlert(code)
        } else if (ride.actionInsufficientFunds) {
            vm.navigate(ActionOnlyNavDirections(R.id.action_global_insufficientFundsDialog))
        }

        onHandled(ride)
    }
}
