/*
 * Lays out the wallet screen in a column. The back button and title always show, followed by
 * exactly one of three things: a loading view, a retry button, or the wallet's balances, notice,
 * top-up button and card action.
 */
package composables

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import app.common.LoadingContent
import app.resources.LocalizedStrings
import app.ui.components.BackButton
import app.ui.components.RetryButton
import app.wallet.WalletCardState
import provider.PaymentProvider
import walletscreen.WalletScreenState

/**
 * The Compose version's wallet screen as its merged content calls it: the balances and notice, the
 * top-up button (while the wallet is [enabled] and [topUpAvailable]), the card (add or remove) and,
 * after a failed load, a retry. Written from its caller (PaymentScreenContent).
 */
@Composable
fun WalletScreen(
    screenState: WalletScreenState?,
    onBack: () -> Unit,
    provider: PaymentProvider?,
    userId: Int?,
    email: String?,
    phone: String?,
    cardState: WalletCardState?,
    onRefresh: () -> Unit,
    onTopUp: () -> Unit,
    onAddCard: () -> Unit,
    onRemoveCard: () -> Unit,
    currencySymbol: String,
    enabled: Boolean,
    loading: Boolean,
    onRetry: () -> Unit,
    balance: String,
    bonusBalance: String,
    topUpAvailable: Boolean,
    onOpenTerms: () -> Unit,
    notice: String,
) = Column {
    val strings = LocalizedStrings.store
    BackButton(0, null, onBack, true)
    Text(strings.getString("wallet.title"))
    // The branches are checked in order, so while loading is true neither the retry button nor the
    // balances show. A null screenState counts as no error.
    when {
        loading -> LoadingContent()
        screenState?.error == true -> RetryButton(0, null, onRetry, true)
        else -> {
            // No separator is added: for example, balance "12.50" with symbol "$" shows "12.50$".
            Text(balance + currencySymbol)
            // The bonus line and the notice appear only when their text is non-empty.
            if (bonusBalance.isNotEmpty()) Text(bonusBalance + " " + strings.getString("wallet.bonus"))
            if (notice.isNotEmpty()) Text(notice)
            // Top-up needs both flags: with enabled true but topUpAvailable false, the button is
            // hidden.
            if (enabled && topUpAvailable) Button(onClick = onTopUp) { Text(strings.getString("wallet.add.balance")) }
            // A null card state offers to add a card. Otherwise the card's label is shown and the
            // button removes it, though both buttons read the same manage-cards label.
            if (cardState == null) {
                TextButton(onClick = onAddCard) { Text(strings.getString("wallet.manage.cards")) }
            } else {
                Text(cardState.label)
                TextButton(onClick = onRemoveCard) { Text(strings.getString("wallet.manage.cards")) }
            }
        }
    }
}
