package unnamed

import kotlinx.coroutines.CoroutineScope
import loyalty.LoyaltyViewModel
import app.ui.StateHolder

/** Collects the loyalty view model's events into the given state holder. */
class FlowCollectingCoroutine(
    val viewModel: LoyaltyViewModel,
    val stateHolder: StateHolder,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as the events flow is collected, so it ends only when the flow
     * completes or the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.collect(StateCollector(0, stateHolder))
    }
}
