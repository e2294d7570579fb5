/*
 * Collects source each time a lifecycle reaches STARTED, handing onCollect to a
 * WalletStateFlowCollector; LifecycleCollector wraps that call as a suspend lambda run on a
 * coroutine scope.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import scanui.WalletStateFlowCollector

suspend fun collectOnLifecycle(
    lifecycleOwner: Lifecycle,
    source: be.i_2<*>,
    onCollect: () -> Unit
) {
    // Cancels the collection when the lifecycle drops below STARTED and starts a fresh one when it
    // returns; the call suspends until the lifecycle is destroyed.
    lifecycleOwner.repeatOnLifecycle(
        state = Lifecycle.State.STARTED
    ) {
        source.collect(WalletStateFlowCollector(2, onCollect))
    }
}

/** The effect that OverlayComponents.observeLifecycle launches (its compiled form): [collectOnLifecycle] over [source]. */
class LifecycleCollector(
    private val lifecycle: Lifecycle,
    private val source: be.i_2<*>,
    private val onCollect: () -> Unit,
    continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collectOnLifecycle(lifecycle, source, onCollect)
}
