/*
 * A state reducer: it casts the incoming marker to WalletScreenState and returns a copy with only
 * the message replaced; any other type throws.
 */
package messages

import app.ui.UiMarker
import app.wallet.WalletScreenState

/** Puts [message] on the wallet screen's state, to be shown once ([mask]: the compiled form's copy mask). */
class MessageUpdate(private val message: String, private val mask: Int) : (UiMarker) -> UiMarker {
    override fun invoke(p1: UiMarker): UiMarker = (p1 as WalletScreenState).copy(message = message)
}
