/*
 * Runs a tap action with the captured vehicle id unless the blocking state is set.
 */
package app.payment.ui2

import androidx.compose.runtime.State

/**
 * A tap on a rider's slot of the group ride strip ([kind] 4): [action] gets the slot's vehicle id,
 * unless a sheet or a dialog is up ([blocked] true). Written from its caller (app.ride2.GroupRideSection).
 */
class RideActionRunner(
    private val action: (String) -> Unit,
    private val vehicleId: String,
    private val blocked: State<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Only a value of exactly true blocks; null or any other value lets the action run.
        if (blocked.value != true) action(vehicleId)
    }
}
