/*
 * Restarts ChatRepositoryJob, built from the given flow and state flow, each time the lifecycle
 * owner enters STARTED, and cancels it when the owner stops.
 */
package app.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Hands [ChatRepositoryJob] to [lifecycleOwner] for the STARTED state.
 */
suspend fun CoroutineScope.collectConnectionLifecycle(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<*>,
    collector: StateFlow<*>,
) {
    // Suspends until the owner is destroyed.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, ChatRepositoryJob(null, flow, collector) as suspend CoroutineScope.() -> Unit)
}
