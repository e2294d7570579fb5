/*
 * Runs before each fetch of the ride resource and clears the view model's route request only while
 * the shared isLoaded reference is still empty.
 */
package app.taxi.nav

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Runs before each fetch of the taxi map's ride resource (TaxiMapViewModel.createRouteFlow): a
 * resource that has not answered yet ([isLoaded] empty) starts without the last ride's banner (night
 * mode, not operating). Written from its caller: the first commit lacks it.
 */
class RouteStartAction(
    val continuation: Continuation<*>?,
    val isLoaded: Ref.ObjectRef<Any?>,
    val viewModel: TaxiMapViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // isLoaded stays null until RouteCompleteAction stores a non-null answer; after that,
        // later fetches keep the current route request.
        if (isLoaded.element == null) {
            viewModel.routeRequest.value = null
        }
    }
}
