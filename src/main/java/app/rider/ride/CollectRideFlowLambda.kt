package app.rider.ride

import kotlinx.coroutines.CoroutineScope

internal class CollectRideFlowLambda(
    val viewModel: SignUpViewModel,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Collects rideListFlow with a FlowEventHandler built with selector 29; collect suspends until
     * the flow completes.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        val sellerUuidState = viewModel.rideListFlow
        val handler = FlowEventHandler(29, viewModel)

// Subscribing to the flow and handling each emitted event according to the specified logic
        sellerUuidState.collect(handler)
    }
}
