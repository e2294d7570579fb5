/*
 * Decides whether the wallet opens the add-card screen or navigates back. It waits for the first
 * non-null wallet response and the first non-null current user. It navigates back if the response
 * forbids adding a card or the user already has one. When the provider is STRIPE and
 * payment-method choice is off, it also navigates back if the card client returns any saved cards.
 * Only when every check passes does it set the PromoAddCard action state and open the add-card
 * route with args.source.
 */
package app.wallet

import androidx.compose.runtime.snapshots.Snapshot
import app.core.cardClient
import app.navigation2.NavigateUpDestination.INSTANCE as NavigateBack
import app.navigation.routes.toAddCardRoute
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.D_2
import tormevan.app.ui.screens.paymentaddcard.AddPaymentCardArgs
import tormevan.rider.data.payment.WalletResponse
import tormevan.rider.data.user.User
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import app.wallet.AutoTopUpState as WalletState

internal suspend fun WalletViewModel.addPaymentCardFlow() {
    val walletResponse: WalletResponse = balanceState.filterNotNull().first()
    if (!walletResponse.canAddCard) {
        router.launchEvent(NavigateBack)
        return
    }
    val user: User = currentUser.filterNotNull().first()
    // Both branches navigate back for a user who already has a card; only the STRIPE branch adds
    // the saved-card lookup.
    if (walletResponse.paymentProvider != "STRIPE") {
        if (user.hasPaymentCard) {
            router.launchEvent(NavigateBack)
            return
        }
    } else {
        if (user.hasPaymentCard) {
            router.launchEvent(NavigateBack)
            return
        }
        if (!walletResponse.choosePaymentMethod) {
            // Any saved card at the card client means no card needs to be added
            val savedCards: List<*> = suspendCoroutine { continuation ->
                cardClient().fetchSavedCards(emptyList(), ListCallback(continuation))
            }
            if (savedCards.isNotEmpty()) {
                router.launchEvent(NavigateBack)
                return
            }
        }
    }
    // The action state is changed inside a mutable snapshot, and the add-card route is launched
    // only after that.
    Snapshot.withMutableSnapshot {
        setActionState(WalletState.PromoAddCard)
    }
    router.launchEvent(toAddCardRoute(AddPaymentCardArgs(controlFlow = args.source)))
}
