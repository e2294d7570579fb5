/*
 * Invoking it runs the stored action on the stored ride state, and every kind value makes the same
 * call.
 */
package app.rental

import app.ride.RideState

class ActionInvokeLambda(
    private val kind: Int,
    private val action: (RideState) -> Unit,
    private val target: RideState,
) : Function0<Unit> {

    override fun invoke() {
        val result = when (kind) {
            0 -> action(target)
            else -> action(target)
        }
    }

}
