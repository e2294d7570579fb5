/*
 * Re-draws the wallet screen by calling drawWalletContent with the state, switches and texts
 * captured at construction whenever the Compose runtime invokes it with a composer.
 */
package app.wallet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import screens.drawWalletContent
import walletui.WalletUiState

class WalletScreenContent(
    private val uiState: WalletUiState,
    private val isEnabled: Boolean,
    private val onAction: (Any) -> Unit,
    private val showBackButton: Boolean,
    private val showTopBar: Boolean,
    private val title: String,
    private val subtitle: String,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The runtime's changedFlags argument is ignored; the captured changed value, with its
        // lowest bit set, goes through updateChangedFlags instead.
        drawWalletContent(
            uiState,
            isEnabled,
            onAction,
            showBackButton,
            showTopBar,
            title,
            subtitle,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
