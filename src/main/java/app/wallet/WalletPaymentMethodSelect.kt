/*
 * Passes args.amount to the payment-method screen when the first non-null wallet response offers a
 * choice of method, with afterSuccessPopUp taken from args.payRequired. Otherwise it passes
 * args.amount straight to scheduleRefresh.
 */
package app.wallet

import app.navigation.routes.toRoute
import kotlin.jvm.internal.D_2
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.rider.data.payment.WalletResponse
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun WalletViewModel.walletPaymentMethodSelect() {
    val walletResponse: WalletResponse = balanceState.filterNotNull().first()
    if (walletResponse.choosePaymentMethod) {
        router.launchEvent(toRoute(PaymentMethodArgs(args.source, args.amount, afterSuccessPopUp = args.payRequired)))
    } else {
        scheduleRefresh(args.amount)
    }
}
