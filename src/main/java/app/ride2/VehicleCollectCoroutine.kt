/*
 * Collects the session provider's source flow into a VehicleStateCollector, suspending until that
 * flow ends or is cancelled.
 */
package app.ride2

import kotlinx.coroutines.CoroutineScope

class VehicleCollectCoroutine(private val viewModel: ShareViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sessionProvider.getSource().collect(VehicleStateCollector(viewModel))
    }
}
