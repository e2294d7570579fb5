/*
 * Collects three flows as Compose state, from the view model and its billing repository, and feeds
 * them into WalletScreenContent2, so any emission recomposes the screen. Click handlers are
 * WalletClickHandler instances chosen by index over the same view model, and auto top-up goes
 * through WalletViewModelFunction kind 3.
 */
package sg

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.payment.PaymentMethodType
import app.wallet.AutoTopUpState
import app.wallet.WalletClickHandler
import app.wallet.WalletScreenContent2
import app.wallet.WalletScreenState
import app.wallet.WalletViewModel
import app.wallet.WalletViewModelFunction
import app.wallet.hasPaymentCard
import localization.LocalizedStrings

/**
 * The Compose version's wallet screen over its [WalletViewModel]: the balance of the signed-in
 * user, the wallet's actions (pay the debt, add balance, cards, promo code) and auto top-up, each
 * pressed through the view model's click handlers.
 */
@Composable
fun WalletScreen(viewModel: WalletViewModel = hiltViewModel()) {
    // The cast requires the state flow's value to be a WalletScreenState; any other type throws
    // ClassCastException during composition.
    val state = viewModel.getState().stateFlow.collectAsState().value as WalletScreenState
    // user is null until loaded; until then balance (the debt) and cardLabel (the total amount)
    // are null and hasCards is false.
    val user = viewModel.billingRepository.user.collectAsState().value
    val action = viewModel.actionState.collectAsState().value as AutoTopUpState
    val autoTopUp = WalletViewModelFunction(3, viewModel)
    // paymentMethodType and showAutoTopUp both follow whether state.wallet exists: a null wallet
    // gives no type and hides auto top-up.
    WalletScreenContent2(
        strings = LocalizedStrings.store,
        onBack = WalletClickHandler(4, viewModel),
        paymentMethodType = if (state.wallet == null) null else PaymentMethodType.Card,
        balance = user?.debt?.toLong(),
        cardLabel = user?.totalAmount,
        linkedAccountLabel = null,
        showAutoTopUp = state.wallet != null,
        accountType = viewModel.args.source,
        actionState = action,
        onPayDebt = WalletClickHandler(5, viewModel),
        onAddBalance = WalletClickHandler(3, viewModel),
        hasCards = user?.hasPaymentCard == true,
        onManageCards = WalletClickHandler(8, viewModel),
        onAddEditCard = WalletClickHandler(6, viewModel),
        onOpenPromo = WalletClickHandler(7, viewModel),
        autoTopUpEnabled = state.autoTopUpEnabled,
        onAutoTopUpToggle = { autoTopUp(it) },
        promoEntered = null,
        promoCustomer = null,
        cardsTag = null,
    )
}
