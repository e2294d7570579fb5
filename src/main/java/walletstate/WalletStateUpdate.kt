/*
 * A state reducer that copies the loaded wallet into the wallet screen's state and sets the auto
 * top-up flag from that wallet.
 */
package walletstate

import app.ui.UiMarker
import app.wallet.WalletScreenState
import tormevan.rider.data.payment.WalletResponse

/** Puts the loaded wallet on the wallet screen's state ([mask]: the compiled form's copy mask). */
class WalletStateUpdate(private val mask: Int, private val wallet: WalletResponse) : (UiMarker) -> UiMarker {
    /**
     * The cast throws ClassCastException for any UiMarker that isn't a WalletScreenState.
     */
    override fun invoke(p1: UiMarker): UiMarker = (p1 as WalletScreenState).copy(wallet = wallet, autoTopUpEnabled = wallet.isAutoTopUpEnabled)
}
