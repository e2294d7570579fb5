/*
 * Collects the view model's event flow only while a lifecycle is at least STARTED and passes the
 * events to a callback through a WalletStateFlowCollector. LifecycleFlowCollector adapts this into
 * a suspend lambda run on a scope.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import scanui.WalletStateFlowCollector

suspend fun collectEvents(
    viewModel: SystemBarsViewModel,
    lifecycleOwner: Lifecycle,
    onCollect: (UiEvent, UiEvent) -> Unit
) {
    // flowWithLifecycle stops the upstream collection below STARTED; because eventFlow comes from
    // receiveAsFlow, events sent while stopped wait in the channel.
    val flow = viewModel.eventFlow.flowWithLifecycle(
        lifecycle = lifecycleOwner,
        minActiveState = Lifecycle.State.STARTED
    )

    flow.collect(WalletStateFlowCollector(3, onCollect))
}

/** The effect that OverlayComponents.launchLifecycleAction launches (its compiled form): [collectEvents] of [viewModel] into [block], a suspend lambda of the event. */
class LifecycleFlowCollector(
    private val viewModel: SystemBarsViewModel,
    private val lifecycle: Lifecycle,
    private val block: Function2<*, *, *>,
    continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The cast checks only that block is a Function2, so wrong argument types fail later, when the
     * callback runs.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collectEvents(viewModel, lifecycle, block as (UiEvent, UiEvent) -> Unit)
}
