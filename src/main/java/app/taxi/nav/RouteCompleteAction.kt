/*
 * Runs on each answer of the ride resource. It stores the answer in the isLoaded reference it
 * shares with RouteStartAction, then builds a new TaxiRideHandler and invokes it with the same
 * answer.
 */
package app.taxi.nav

import app.network.fetch.ResponseFetcher
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Takes each answer of the taxi map's ride resource (TaxiMapViewModel.createRouteFlow): marks the
 * resource answered ([isLoaded]) and hands the answer to TaxiRideHandler, which applies it to the
 * map and sets the next fetch. Written from its caller: the first commit lacks it.
 */
class RouteCompleteAction(
    val continuation: Continuation<*>?,
    val isLoaded: Ref.ObjectRef<Any?>,
    val viewModel: TaxiMapViewModel,
    val resource: ResponseFetcher<*>,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(answer: Any?) {
        // Stored before the handler runs; once a non-null answer sits here, RouteStartAction stops
        // clearing the route request on later fetches.
        isLoaded.element = answer
        (TaxiRideHandler(viewModel, resource, null) as suspend (Any?) -> Any?).invoke(answer)
    }
}
