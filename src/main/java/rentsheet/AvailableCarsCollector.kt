/*
 * Keeps the sheet's button state in step with both dates and the sheet's texts, and stores a new
 * button only when it differs from the one held.
 */
package rentsheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import tormevan.app.features.rent.map.bottomsheet.RentMapBottomSheetViewModel
import viewstate.StateStore

/** The sheet's "show available cars" button: pressable once both dates are chosen. */
class AvailableCarsCollector(private val model: RentMapBottomSheetViewModel, private val onDone: (() -> Unit)?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = model.getState()
        // The state itself is one of the inputs, so each write comes back through combine once;
        // the inequality check then finds the button equal and writes nothing. For example, a
        // pick-up date with no return date gives a disabled button under the current label.
        combine(model.rentalDates.pickupDate, model.rentalDates.returnDate, state) { pickup, back, current ->
            StateStore.ButtonState(current.localization.showAvailableCars, pickup != null && back != null)
        }.collect { button ->
            if (state.value.showAvailableCarsButton != button) state.value = state.value.copy(showAvailableCarsButton = button)
        }
        onDone?.invoke()
    }
}
