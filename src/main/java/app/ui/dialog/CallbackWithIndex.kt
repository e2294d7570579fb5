/*
 * Ignores the button content and change flags it receives and always renders the booking cancel
 * alert with a null first argument.
 */
package app.ui.dialog

import androidx.compose.runtime.Composer
import app.support2.ScreenHelpers
import app.ui.content.ButtonContent

internal object CallbackWithIndex : (ButtonContent?, Composer, Int) -> Unit {
    override fun invoke(buttonContent: ButtonContent?, composer: Composer, changed: Int) {
        ScreenHelpers.BookingCancelAlert(null, composer, 0, 1)
    }
}
