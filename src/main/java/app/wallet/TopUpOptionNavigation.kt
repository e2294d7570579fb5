package app.wallet

import app.navigation.routes.toRoute
import kotlin.jvm.internal.D_2
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.rider.data.payment.WalletResponse

/**
 * topUpOptionIndex must be within topUpOptions; the chosen amount goes to the picker or refresh.
 */
internal suspend fun WalletViewModel.topUpOptionNavigation() {
    val walletResponse: WalletResponse = D_2.k0(D_2.j0(balanceState))
    val c = walletResponse.topUpOptions[topUpOptionIndex].amount
    if (walletResponse.choosePaymentMethod) {
        navigator.launchEvent(toRoute(PaymentMethodArgs(args.source, c.toLong(), payRequired = args.payRequired)))
    } else {
        scheduleRefresh(c.toLong())
    }
}
