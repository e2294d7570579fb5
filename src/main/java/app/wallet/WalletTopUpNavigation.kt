/*
 * Uses the user's auto top-up amount as the payment amount. If the wallet offers a choice of
 * method, it opens the payment-method screen with that amount and afterSuccessPopUp taken from
 * args.payRequired. Otherwise it schedules a refresh for that amount.
 */
package app.wallet

import app.navigation.routes.toRoute
import kotlin.jvm.internal.D_2
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.rider.data.payment.WalletResponse
import tormevan.rider.data.user.User
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun WalletViewModel.walletTopUpNavigation() {
    val walletResponse: WalletResponse = balanceState.filterNotNull().first()
    // The user is read from the auto top-up source's userFlow, not from currentUser, and the call
    // waits until that flow emits a non-null user.
    val user: User = autoTopUpSource.userFlow.filterNotNull().first()
    val amount: Long = user.autoTopUpAmount
    if (walletResponse.choosePaymentMethod) {
        router.launchEvent(toRoute(PaymentMethodArgs(args.source, amount, afterSuccessPopUp = args.payRequired)))
    } else {
        scheduleRefresh(amount)
    }
}
