/*
 * Each slot pick is a function from the calendar state to a new state that changes one time index
 * and keeps every other field.
 */
package app.rental.booking

import app.ui.UiMarker

/** A picked time slot, as a change of the calendar's state. */
sealed class TimeResult : (UiMarker) -> UiMarker {
    /** The pickup time becomes the slot at [index]. */
    class PickupTimeChanged(val index: Int) : TimeResult() {
        /**
         * The state must be a RentVehicleViewState; any other UiMarker makes the cast throw.
         */
        override fun invoke(state: UiMarker): UiMarker = (state as RentVehicleViewState).copy(startTimeIndex = index)
    }

    /** The drop-off time becomes the slot at [index]. */
    class DropoffTimeChanged(val index: Int) : TimeResult() {
        override fun invoke(state: UiMarker): UiMarker = (state as RentVehicleViewState).copy(endTimeIndex = index)
    }
}
