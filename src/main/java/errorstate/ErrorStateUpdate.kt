/*
 * Updates the wallet screen's state by copying it with a new error flag.
 */
package errorstate

import app.ui.UiMarker
import app.wallet.WalletScreenState

/** Marks the wallet screen's state as failed or not ([mask]: the compiled form's copy mask). */
class ErrorStateUpdate(private val error: Boolean, private val mask: Int) : (UiMarker) -> UiMarker {
    /**
     * Only the error field changes. Input that is not a WalletScreenState makes the cast throw
     * ClassCastException.
     */
    override fun invoke(p1: UiMarker): UiMarker = (p1 as WalletScreenState).copy(error = error)
}
