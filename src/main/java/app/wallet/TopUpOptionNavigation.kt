/*
 * Takes the amount of the selected top-up option from the first non-null wallet response. If the
 * wallet offers a choice of method, it opens the payment-method screen with that amount. Otherwise
 * it schedules a refresh for it.
 */
package app.wallet

import app.navigation.routes.toRoute
import kotlin.jvm.internal.D_2
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.rider.data.payment.WalletResponse
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun WalletViewModel.topUpOptionNavigation() {
    val walletResponse: WalletResponse = balanceState.filterNotNull().first()
    // topUpOptionIndex has to be within topUpOptions, or this lookup throws.
    val c = walletResponse.topUpOptions[topUpOptionIndex].amount
    if (walletResponse.choosePaymentMethod) {
        router.launchEvent(toRoute(PaymentMethodArgs(args.source, c.toLong(), afterSuccessPopUp = args.payRequired)))
    } else {
        scheduleRefresh(c.toLong())
    }
}
