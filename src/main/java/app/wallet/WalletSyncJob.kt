/*
 * Wraps a WalletDataSource so that one sync is a single suspending sync() call.
 */
package app.wallet

import app.flow7.WalletDataSource

class WalletSyncJob(private val source: WalletDataSource) {
    suspend fun run() {
        source.sync()
    }
}
