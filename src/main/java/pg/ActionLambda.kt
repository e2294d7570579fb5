/*
 * Picks a view-model action by kind: kinds 0 and 1 send AutoTopUpState, 2 creates state seeded
 * from args.initialPackageId, 3 reads the selected package, and any other kind reads the selected
 * tab.
 */
package pg

import androidx.compose.runtime.mutableIntStateOf

class ActionLambda(private val kind: Int, private val owner: VehiclePricingViewModel) : () -> Any? {

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> owner.onUiEvent(AutoTopUpState)
            1 -> owner.onUiEvent(AutoTopUpState)
            2 -> mutableIntStateOf(owner.args.initialPackageId)
            3 -> owner.selectedPackageId
            else -> readIndex()
        }
    }

    private fun readIndex(): Int {
        return when (kind) {
            3 -> owner.selectedPackageId
            else -> owner.selectedTabIndex
        }
    }
}
