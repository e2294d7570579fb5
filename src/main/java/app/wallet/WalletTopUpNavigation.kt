package app.wallet

import app.navigation.routes.toRoute
import kotlin.jvm.internal.D_2
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.rider.data.payment.WalletResponse
import tormevan.rider.data.user.User

/**
 * The amount comes from the auto top-up source's user, not currentUser, and goes to the picker or
 * refresh.
 */
internal suspend fun WalletViewModel.walletTopUpNavigation() {
    val walletResponse: WalletResponse = D_2.k0(D_2.j0(balanceState))
    val user: User = D_2.k0(D_2.j0(autoTopUpSource.userFlow))
    val amount: Long = user.autoTopUpAmount
    if (walletResponse.choosePaymentMethod) {
        navigator.launchEvent(toRoute(PaymentMethodArgs(args.source, amount, payRequired = args.payRequired)))
    } else {
        scheduleRefresh(amount)
    }
}
