package app.payment.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] and hands every value to [onEach].
 */
class FlowCollectorCoroutine<T>(
    private val onEach: (T) -> Unit,
    private val flow: Flow<T>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the flow completes; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { value -> onEach(value) }
    }
}
