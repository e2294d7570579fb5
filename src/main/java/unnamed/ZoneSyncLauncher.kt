/*
 * Works as a no-argument callback that starts a sync in the held scope and picks the sync path
 * from kind.
 */
package unnamed

import app.flow7.WalletDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.wallet.WalletSyncJob

class ZoneSyncLauncher(
    private val kind: Int,
    private val worker: WalletDataSource,
    private val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() {
        // Kind 0 calls sync directly, and any other value runs WalletSyncJob; either way invoke
        // returns without waiting.
        when (kind) {
            0 -> scope.launch { worker.sync() }
            else -> scope.launch { WalletSyncJob(worker).run() }
        }
    }
}
