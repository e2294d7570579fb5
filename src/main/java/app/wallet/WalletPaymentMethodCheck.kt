/*
 * If the wallet offers a choice of method, opens the payment-method screen with no amount and
 * afterSuccessPopUp true. Otherwise it clears payRequiredStarted and schedules a refresh of 0.
 * Either way it returns true.
 */
package app.wallet

import app.navigation.routes.toRoute
import kotlin.jvm.internal.D_2
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.rider.data.payment.WalletResponse
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun WalletViewModel.walletPaymentMethodCheck(): Boolean {
    val walletResponse: WalletResponse = balanceState.filterNotNull().first()
    if (walletResponse.choosePaymentMethod) {
        router.launchEvent(toRoute(PaymentMethodArgs(args.source, afterSuccessPopUp = true)))
    } else {
        payRequiredStarted = false
        scheduleRefresh(0L)
    }
    return true
}
