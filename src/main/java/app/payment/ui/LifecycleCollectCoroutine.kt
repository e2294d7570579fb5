package app.payment.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collection restarts each time the lifecycle reaches state and is cancelled when it falls below
 * it.
 */
class LifecycleCollectCoroutine(
    val lifecycleOwner: LifecycleOwner,
    val state: Lifecycle.State,
    val flow: Flow<*>,
    val host: Hb.l_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns only once the lifecycle is destroyed or the calling coroutine is cancelled.
        lifecycleOwner.repeatOnLifecycle(state, CollectingCoroutine(flow, host))
    }
}
