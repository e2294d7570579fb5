/*
 * Ties the collection of the flow into a produced state to a lifecycle.
 */
package app.signup.flow

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

// Restarts the collection each time the lifecycle reaches the minimum state.
class LifecycleCollectContinuation(
    private val lifecycle: Lifecycle,
    private val minimumState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: Flow<Any?>
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(state: ProduceStateScope<Any?>) {
        // repeatOnLifecycle starts the block whenever the lifecycle reaches minimumState, cancels
        // it when the lifecycle drops below, and suspends until the lifecycle is destroyed.
        lifecycle.repeatOnLifecycle(minimumState, ConditionalCollectContinuation(context, flow, state))
    }
}
