/*
 * Draws wallet state as a flat run of texts with one optional button; the only action sent upward
 * is the NavigateUpDestination singleton.
 */
package screens

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.navigation2.NavigateUpDestination
import walletui.WalletUiState

/**
 * The wallet's content in compiled form: its top bar (when [showTopBar], with a back arrow that
 * hands [onAction] NavigateUp when [showBackButton]), [title] and [subtitle], the balance and the
 * cards; the buttons answer only while [isEnabled].
 */
fun drawWalletContent(
    uiState: WalletUiState,
    isEnabled: Boolean,
    onAction: (Any) -> Unit,
    showBackButton: Boolean,
    showTopBar: Boolean,
    title: String,
    subtitle: String,
    composer: Composer,
    changed: Int,
) {
    if (showTopBar) {
        // The back button appears only when both showTopBar and showBackButton are true.
        if (showBackButton) Button(onClick = { onAction(NavigateUpDestination.INSTANCE) }, enabled = isEnabled) { Text("arrow") }
        Text(title)
    }
    Text(subtitle)
    // A null balance draws nothing; each card string draws one text, in list order.
    uiState.balance?.let { Text(it) }
    uiState.cards.forEach { Text(it) }
}
