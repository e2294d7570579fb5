package app.wallet

import app.support2.toSaveCardRoute
import kotlin.jvm.internal.D_2
import tormevan.app.ui.screens.fenbetro.FenbeTroArgs
import tormevan.rider.data.payment.WalletResponse

internal suspend fun WalletViewModel.fenbeTroNavigation(s: String) {
    val walletResponse: WalletResponse = D_2.k0(D_2.j0(balanceState))
    // A missing card cost is sent as zero.
    val cost = walletResponse.topUpCardCost ?: 0L
    // The wallet route is the return target only when the arguments ask to return there.
    val returnRoute = if (args.returnToWallet) "walletRoute/{argumentPlaceholder}" else null
    navigator.launchEvent(
        toSaveCardRoute(FenbeTroArgs(walletResponse.topUpCardCostText, s, cost, "STRIPE", returnRoute))
    )
}
