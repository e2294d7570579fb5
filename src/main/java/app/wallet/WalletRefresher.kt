package app.wallet

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block whose only work is calling c() on the given state.
 */
class WalletRefresher(private val state: app.flow7.j2_2) : suspend (CoroutineScope) -> Unit {
    /** The compiled form's constructor: its last argument is the continuation, unused. */
    constructor(state: app.flow7.j2_2, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(state)

    override suspend fun invoke(scope: CoroutineScope) {
        state.c()
    }
}
