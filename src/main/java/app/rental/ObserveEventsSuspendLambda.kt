/*
 * Suspends while collecting the view model's user location flow, passed with
 * FlowKeySelectors.locationKey through Q0_2.e, into an IndexedFlowCollector given 24, the view
 * model and the scope.
 */
package app.rental

import collectors.IndexedFlowCollector
import kotlinx.coroutines.CoroutineScope

class ObserveEventsSuspendLambda(
    private val self: RentalViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = app.flows.Q0_2.e(self.locationSource.userLocationState(), FlowKeySelectors.locationKey)
        flow.collect(IndexedFlowCollector(24, self, scope))
    }
}
