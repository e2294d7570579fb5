/*
 * Wraps a WalletDataSource so that a retry is one suspending retry() call.
 */
package app.wallet

import app.flow7.WalletDataSource

class WalletRetryJob(private val source: WalletDataSource) {
    suspend fun run() {
        source.retry()
    }
}
