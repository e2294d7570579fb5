package app.wallet

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block whose only work is calling c() on the given state.
 */
class WalletRefresher(private val state: z0.j2_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.c()
    }
}
