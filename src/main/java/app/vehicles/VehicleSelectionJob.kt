/*
 * Each run copies the stored selected-vehicle id into the observable selectedVehicle value, so its
 * observers see the stored choice; the scope is not used.
 */
package app.vehicles

import app.ride2.VehicleMapViewModel
import kotlinx.coroutines.CoroutineScope

/** Shows the vehicle whose id was just stored as the selected one (MultiCaseSuspendLambda, case 9). Written from its caller. */
class VehicleSelectionJob(private val viewModel: VehicleMapViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedVehicle.value = viewModel.selectedVehicleId.get()
    }
}
