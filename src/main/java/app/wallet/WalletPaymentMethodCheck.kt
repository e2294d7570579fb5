package app.wallet

import app.navigation.routes.toRoute
import kotlin.jvm.internal.D_2
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.rider.data.payment.WalletResponse

/**
 * Always returns true. With no payment-method choice, clears the pay-required flag and refreshes
 * with amount zero.
 */
internal suspend fun WalletViewModel.walletPaymentMethodCheck(): Boolean {
    val walletResponse: WalletResponse = D_2.k0(D_2.j0(balanceState))
    if (walletResponse.choosePaymentMethod) {
        navigator.launchEvent(toRoute(PaymentMethodArgs(args.source, payRequired = true)))
    } else {
        payRequiredStarted = false
        scheduleRefresh(0L)
    }
    return true
}
