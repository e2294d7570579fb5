/*
 * Restarts one of several button-like composables chosen by kind. It passes the captured click
 * handler and enabled flag, and sends the stored changed flags through updateChangedFlags with the
 * lowest bit set.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.components.BackButton
import app.ui.components.CloseButton
import app.ui.components.ConfirmButton
import app.ui4.ContentModel
import app.ui.components.ImageLogo
import app.ui.components.RetryButton
import app.ui.dialogs.PaymentDialog

class ComposableWrapper(
    val onClick: () -> Unit,
    val enabled: Boolean,
    val changed: Int,
    val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Shorthand that always builds kind 0, taking changed as its first argument.
     */
    constructor(changed: Int, onClick: () -> Unit, enabled: Boolean) : this(onClick, enabled, changed, 0)

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Every branch uses the same argument order. Any kind from 6 up, or below 0, falls through
        // to ImageLogo.
        when (kind) {
            0 -> ContentModel(updateChangedFlags(changed or 1), composer, onClick, enabled)
            1 -> PaymentDialog(updateChangedFlags(changed or 1), composer, onClick, enabled)
            2 -> CloseButton(updateChangedFlags(changed or 1), composer, onClick, enabled)
            3 -> BackButton(updateChangedFlags(changed or 1), composer, onClick, enabled)
            4 -> ConfirmButton(updateChangedFlags(changed or 1), composer, onClick, enabled)
            5 -> RetryButton(updateChangedFlags(changed or 1), composer, onClick, enabled)
            else -> ImageLogo(updateChangedFlags(changed or 1), composer, onClick, enabled)
        }
    }
}
