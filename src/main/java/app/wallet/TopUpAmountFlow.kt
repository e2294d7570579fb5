package app.wallet

import app.support2.toSaveCardRoute
import kotlin.jvm.internal.D_2
import tormevan.app.ui.screens.fenbetro.FenbeTroArgs
import tormevan.rider.data.payment.WalletResponse

internal suspend fun WalletViewModel.topUpAmountFlow() {
    // Set first, so the flag holds whether a top-up or the save-card screen follows.
    payRequiredStarted = true
    val walletResponse: WalletResponse = D_2.k0(D_2.j0(balanceState))
    val ordinal = actionState.ordinal
    // Ordinals 3 and 5 open the save-card screen instead of topping up.
    if (ordinal != 3 && ordinal != 5) {
        // The top-up amount depends on the current action state
        val amount: Number = when (actionState.ordinal) {
            1 -> currentUser.value.autoTopUpAmount
            3, 5 -> 0
            // topUpOptionIndex must be within topUpOptions, or this throws.
            9 -> walletResponse.topUpOptions[topUpOptionIndex].amount
            11 -> args.amount
            else -> 0
        }
        paymentRepository.topUp(amount.toLong())
    } else {
        val returnRoute = if (args.returnToWallet) "walletRoute/{argumentPlaceholder}" else null
        navigator.launchEvent(
            toSaveCardRoute(FenbeTroArgs(walletResponse.cardCostText, null, walletResponse.cardCost, "STRIPE", returnRoute))
        )
    }
}
