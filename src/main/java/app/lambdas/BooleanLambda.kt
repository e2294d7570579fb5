/*
 * A state reducer that copies a RentVehicleViewState with one Boolean replaced by value.
 */
package app.lambdas

import app.rental.booking.RentVehicleViewState
import app.ui.UiMarker

/** A state change that sets one flag of a screen's state to [value]; [kind] 8 is the rental calendar's confirm button loading. */
class BooleanLambda(private val value: Boolean, private val kind: Int) : (UiMarker) -> UiMarker {
    override fun invoke(state: UiMarker): UiMarker {
        // Every state passed in must be a RentVehicleViewState whatever kind says, since kind is
        // never read.
        val calendar = state as RentVehicleViewState
        return RentVehicleViewState.`copy$default`(calendar, null, null, null, null, null, 0, 0, 0, value, 0x1FE)
    }
}
