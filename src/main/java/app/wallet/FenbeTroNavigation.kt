/*
 * Opens the save-card route for a top-up card, using the first non-null wallet response, the given
 * string and the fixed STRIPE provider.
 */
package app.wallet

import app.support2.toSaveCardRoute
import kotlin.jvm.internal.D_2
import tormevan.app.ui.screens.fenbetro.FenbeTroArgs
import tormevan.rider.data.payment.WalletResponse
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun WalletViewModel.fenbeTroNavigation(s: String) {
    val walletResponse: WalletResponse = balanceState.filterNotNull().first()
    // A missing top-up card cost becomes 0. The wallet route is the return route only when
    // args.closeOnSuccess is set.
    val cost = walletResponse.topUpCardCost ?: 0L
    val returnRoute = if (args.closeOnSuccess) "walletRoute/{argumentPlaceholder}" else null
    router.launchEvent(
        toSaveCardRoute(FenbeTroArgs(cost, walletResponse.topUpCardCostText, s, "STRIPE", returnRoute))
    )
}
