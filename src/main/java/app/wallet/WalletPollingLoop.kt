/*
 * Polls the wallet once a minute while the scope stays active. After a first 60-second wait, each
 * pass launches a WalletRefreshTask whose errors go to ErrorDelayAction, then checks the scope
 * again before the next wait.
 */
package app.wallet

import app.flow5.BookingDialogs
import app.support2.ScreenHelpers
import app.support2.delayFor
import kotlinx.coroutines.CoroutineScope

class WalletPollingLoop(private val viewModel: WalletViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!ScreenHelpers.isScopeActive(scope)) return

        delayFor(60000L)

        while (true) {
            viewModel.sideEffects.launchTask(
                scope,
                task = WalletRefreshTask(viewModel),
                onError = ErrorDelayAction(viewModel, scope)
            )
            if (!ScreenHelpers.isScopeActive(scope)) break
            delayFor(60000L)
        }
    }
}
