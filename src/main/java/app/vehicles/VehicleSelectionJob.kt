package app.vehicles

import kotlinx.coroutines.CoroutineScope

/**
 * Selects the vehicle whose id [VehicleMapViewModel.selectedVehicleId] holds (launched by
 * MultiCaseSuspendLambda case 9 after it stored the id). Written from its caller: the first commit
 * lacks it.
 */
class VehicleSelectionJob(private val viewModel: VehicleMapViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedVehicle.value = viewModel.selectedVehicleId.get()
    }
}
