/*
 * Suspends while collecting the view model's payRequiredAmountState, passing each value to a
 * WalletStateFlowCollector built with 1 and the view model.
 */
package app.wallet

import scanui.WalletStateFlowCollector
import kotlinx.coroutines.CoroutineScope

class WalletStateCollector(private val viewModel: WalletViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.payRequiredAmountState.collect(WalletStateFlowCollector(1, viewModel))
    }
}
