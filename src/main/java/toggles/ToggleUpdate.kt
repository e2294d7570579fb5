/*
 * Maps a UI state to a copy with autoTopUpEnabled replaced; the state passed in must be a
 * WalletScreenState, or the cast throws ClassCastException.
 */
package toggles

import app.ui.UiMarker
import app.wallet.WalletScreenState

/** Shows auto top-up on the wallet screen as [enabled] ([mask]: the compiled form's copy mask). */
class ToggleUpdate(private val enabled: Boolean, private val mask: Int) : (UiMarker) -> UiMarker {
    override fun invoke(p1: UiMarker): UiMarker = (p1 as WalletScreenState).copy(autoTopUpEnabled = enabled)
}
