/*
 * Wraps a WalletDataSource so that polling is one suspending sync() call.
 */
package app.wallet

import app.flow7.WalletDataSource

class WalletPollJob(private val source: WalletDataSource) {
    suspend fun run() {
        source.sync()
    }
}
