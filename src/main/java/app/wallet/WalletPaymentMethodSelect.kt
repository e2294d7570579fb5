package app.wallet

import app.navigation.routes.toRoute
import kotlin.jvm.internal.D_2
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.rider.data.payment.WalletResponse

/**
 * Uses the amount from the screen arguments, sent to the payment-method picker or straight to
 * refresh.
 */
internal suspend fun WalletViewModel.walletPaymentMethodSelect() {
    val walletResponse: WalletResponse = D_2.k0(D_2.j0(balanceState))
    if (walletResponse.choosePaymentMethod) {
        navigator.launchEvent(toRoute(PaymentMethodArgs(args.source, args.amount, payRequired = args.payRequired)))
    } else {
        scheduleRefresh(args.amount)
    }
}
