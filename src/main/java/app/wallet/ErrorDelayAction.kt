/*
 * Error callback that waits 5000 ms, asks the view model to request the wallet again on the stored
 * scope, and always returns true.
 */
package app.wallet

import app.support2.delayFor
import kotlinx.coroutines.CoroutineScope

class ErrorDelayAction(
    private val viewModel: WalletViewModel,
    private val scope: CoroutineScope
) : suspend (Throwable) -> Boolean {
    override suspend operator fun invoke(error: Throwable): Boolean {
        delayFor(5000L)
        WalletViewModel.requestWallet(viewModel, scope)
        return true
    }
}
