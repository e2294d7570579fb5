/*
 * Draws the rental screen from its state and the rider's optional rental, passing the selection
 * callback down to RentalComponents.RentalInfo.
 */
package ui

import androidx.compose.runtime.Composer
import app.rental.RentalAction
import rentals.RentalDetails
import rentalstate.RentalScreenState
import translations.Translations

/** The Compose version's rental screen in compiled form (the composer and two changed masks last). */
object RentalScreens {
    /** The rental screen: the rider's rental, when there is one (pressing it runs [onSelect]). */
    @JvmStatic
    fun RentalScreen(
        translations: Translations, onClose: () -> Unit, onBack: () -> Unit, action: RentalAction, onSelect: () -> Unit,
        onDateSelected: (Any) -> Unit, onCancel: () -> Unit, flags: Int, onConfirm: () -> Unit, onReset: () -> Unit,
        state: RentalScreenState, rental: RentalDetails?, onStart: (Any) -> Unit, onEnd: (Any) -> Unit, onDismiss: () -> Unit,
        onRetry: (Any) -> Unit, composer: Composer, changed: Int, changed2: Int,
    ) {
        // With no rental the screen composes nothing. Otherwise the rental card gets onSelect as
        // its click, an empty lambda as onMeasured and 0 as its changed bits.
        if (rental != null) RentalComponents.RentalInfo(translations, rental, onSelect, {}, composer, 0)
    }
}
