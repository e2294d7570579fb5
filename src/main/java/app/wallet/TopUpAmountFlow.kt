/*
 * Continues a pay-required top-up after setting payRequiredStarted. For action-state ordinals 3
 * and 5, it opens the STRIPE save-card route with the wallet's card cost. For other ordinals, it
 * schedules a refresh for an amount picked by the ordinal.
 */
package app.wallet

import app.support2.toSaveCardRoute
import kotlin.jvm.internal.D_2
import tormevan.app.ui.screens.fenbetro.FenbeTroArgs
import tormevan.rider.data.payment.WalletResponse
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun WalletViewModel.topUpAmountFlow() {
    payRequiredStarted = true
    val walletResponse: WalletResponse = balanceState.filterNotNull().first()
    val ordinal = getActionState().ordinal
    if (ordinal != 3 && ordinal != 5) {
        // The top-up amount depends on the current action state
        val amount: Number = when (getActionState().ordinal) {
            1 -> currentUser.value.autoTopUpAmount
            3, 5 -> 0
            // topUpOptionIndex must be a valid index into topUpOptions, or the lookup throws.
            9 -> walletResponse.topUpOptions[topUpOptionIndex].amount
            11 -> args.amount
            else -> 0
        }
        // An ordinal with no case of its own, such as 7, schedules a refresh of 0.
        scheduleRefresh(amount.toLong())
    } else {
        val returnRoute = if (args.closeOnSuccess) "walletRoute/{argumentPlaceholder}" else null
        router.launchEvent(
            toSaveCardRoute(FenbeTroArgs(walletResponse.cardCost, walletResponse.cardCostText, null, "STRIPE", returnRoute))
        )
    }
}
