/*
 * Forwards each intent event from the taxi map view model to a FlowEventHandler. Collection runs
 * only while the owner's lifecycle is at least STARTED.
 */
package app.taxi.nav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import unnamed.FlowEventHandler
import app.taxi.nav.TaxiMapViewModel

class LifecycleFlowCollector(
    private val viewModel : TaxiMapViewModel,
    private val lifecycleOwner : LifecycleOwner,
    private val collector : FlowEventHandler,
) {

    suspend fun run() {
        // flowWithLifecycle cancels the upstream collection when the lifecycle drops below STARTED
        // and restarts it when the lifecycle returns, so run suspends until its coroutine is
        // cancelled.
        viewModel.intentEventFlow.flowWithLifecycle(lifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        )
            .collect {
                collector.emit(it)
            }
    }
}
