/*
 * Captures every argument of RentalScreens.RentalScreen and, when invoked as a composable body,
 * forwards them in their original order followed by the composer and two change-flag words. The
 * changed value passed to invoke is ignored, and both flag words come from the ones fixed at
 * construction.
 */
package app.rental

import androidx.compose.runtime.Composer
import rentals.RentalDetails
import rentalstate.RentalScreenState
import translations.Translations
import ui.RentalScreens

class CalendarContentLambda(
    private val translations: Translations,
    private val onClose: () -> Unit,
    private val onBack: () -> Unit,
    private val action: RentalAction,
    private val onSelect: () -> Unit,
    private val onDateSelected: (Any) -> Unit,
    private val onCancel: () -> Unit,
    private val flags: Int,
    private val onConfirm: () -> Unit,
    private val onReset: () -> Unit,
    private val state: RentalScreenState,
    private val uiState: RentalDetails?,
    private val onStart: (Any) -> Unit,
    private val onEnd: (Any) -> Unit,
    private val onDismiss: () -> Unit,
    private val onRetry: (Any) -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The first stored word has its lowest bit set before H0.s_2.q is applied; the second word
        // goes to q unchanged.
        val changed1 = H0.s_2.q(changedFlags or 1)
        val changed2 = H0.s_2.q(changedFlags2)
        RentalScreens.RentalScreen(
            translations, onClose, onBack, action, onSelect,
            onDateSelected, onCancel, flags, onConfirm,
            onReset, state, uiState, onStart, onEnd,
            onDismiss, onRetry, composer, changed1, changed2)
    }
}
