package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import scanui.WalletStateFlowCollector

suspend fun collectEvents(
    viewModel: SystemBarsViewModel,
    lifecycleOwner: Lifecycle,
    onCollect: (UiEvent, UiEvent) -> Unit
) {
    // Events are collected only while at least STARTED; unreceived events stay buffered in the
    // channel meanwhile.
    val flow = viewModel.eventFlow.flowWithLifecycle(
        lifecycle = lifecycleOwner,
        minActiveState = Lifecycle.State.STARTED
    )

    flow.collect(WalletStateFlowCollector(3, onCollect))
}
