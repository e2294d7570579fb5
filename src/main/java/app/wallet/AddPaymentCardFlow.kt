package app.wallet

import androidx.compose.runtime.snapshots.Snapshot
import app.core.cardClient
import app.events.NavigateBack
import app.navigation.routes.toAddCardRoute
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.D_2
import tormevan.app.ui.screens.paymentaddcard.AddPaymentCardArgs
import tormevan.rider.data.payment.WalletResponse
import tormevan.rider.data.user.User

/**
 * Navigates back when no card should be added; otherwise sets the promo state, then opens the
 * add-card screen.
 */
internal suspend fun WalletViewModel.addPaymentCardFlow() {
    val walletResponse: WalletResponse = D_2.k0(D_2.j0(balanceState))
    if (!walletResponse.canAddCard) {
        navigator.launchEvent(NavigateBack)
        return
    }
    val user: User = D_2.k0(D_2.j0(currentUser))
    // Every provider leaves when the user already has a card; only Stripe also asks the card
    // client.
    if (walletResponse.paymentProvider != "STRIPE") {
        if (user.hasPaymentCard) {
            navigator.launchEvent(NavigateBack)
            return
        }
    } else {
        if (user.hasPaymentCard) {
            navigator.launchEvent(NavigateBack)
            return
        }
        if (!walletResponse.choosePaymentMethod) {
            // Any saved card at the card client means no card needs to be added
            val savedCards: List<*> = suspendCoroutine { continuation ->
                cardClient().fetchSavedCards(emptyList(), SavedCardsCallback(continuation))
            }
            if (savedCards.isNotEmpty()) {
                navigator.launchEvent(NavigateBack)
                return
            }
        }
    }
    // The mutable snapshot applies the state change as one unit before navigation starts.
    Snapshot.withMutableSnapshot {
        actionState = WalletState.PromoAddCard
    }
    navigator.launchEvent(toAddCardRoute(AddPaymentCardArgs(source = args.source)))
}
