package tormevan.app.features.sharing.map

import kotlinx.coroutines.CoroutineScope
import tormevan.app.data.vehicle.RideResponse

/**
 * Retry action that re-runs the same ride fetch for the provided [selectedIds].
 */
internal class RideRetryAction(
    private val vm: SharingMapViewModel,
    private val scope: CoroutineScope,
    private val selectedIds: List<Int>,
    private val onRide: suspend (RideResponse?) -> Unit
) {
    fun retry() {
        // Uses the captured selectedIds, not the current selection.
        vm.getRide(scope, selectedIds, onRide)
    }
}
