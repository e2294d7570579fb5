/*
 * Calls the data source's sync when invoked as a suspending function.
 */
package unnamed

import app.flow7.WalletDataSource
import kotlinx.coroutines.CoroutineScope

class ZoneSyncJob(
    private val worker: WalletDataSource
) {
    suspend operator fun invoke(scope: CoroutineScope) { worker.sync() }
}
