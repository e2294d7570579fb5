package app.payment.ui

import unnamed.FlowEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes, passing every element to the handler built for host.
 */
class CollectingCoroutine(
    val flow: Flow<*>,
    val host: Hb.l_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(FlowEventHandler(18, host))
    }
}
