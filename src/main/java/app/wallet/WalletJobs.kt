/*
 * Holds the coroutine jobs behind the wallet screen's buttons, each handing off to the view model
 * in one line. The three payment jobs all run topUpAmountFlow, so the amount paid depends on the
 * action in progress, not on which job was started. AddPromoCodeJob runs addPaymentCardFlow
 * instead. WalletViewModelCallback ignores its kind and always clears the action. None of the jobs
 * keeps its continuation or uses the scope it is invoked with.
 */
package app.wallet

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The wallet screen's buttons' jobs: each pays what the action in progress asks for
// (topUpAmountFlow) or starts adding a card for a promo code (addPaymentCardFlow).

/** Google Pay's top-up button: pays what the action asks for. */
class StripeGooglePayJob(private val viewModel: WalletViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.topUpAmountFlow()
}

/** Tops up the chosen option. */
class TopUpJob(private val viewModel: WalletViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.topUpAmountFlow()
}

/** Pays the debt. */
class PayDebtJob(private val viewModel: WalletViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.topUpAmountFlow()
}

/** A promo code asks for a card: opens the add-card screen unless one is there. */
class AddPromoCodeJob(private val viewModel: WalletViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.addPaymentCardFlow()
}

/** Runs once the wallet was loaded again: the action in progress ends. */
class WalletViewModelCallback(private val viewModel: WalletViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.clearAction()
}
