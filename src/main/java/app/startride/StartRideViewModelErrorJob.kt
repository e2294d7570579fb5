/*
 * Reacts to the start request's answer: an error response opens the backend dialog built from it,
 * and a success pops the navigator's stack back to the start ride route so the start screen
 * closes.
 */
package app.startride

import app.navigation2.PopBackStackUpTo
import app.support2.backendDialogRoute
import kotlin.coroutines.Continuation
import tormevan.rider.data.vehicle.StartRideResponseError
import tormevan.rider.data.vehicle.StartRideResponseSuccess

/**
 * The start request's answer (StartRideAction, kind 0): the server's refusal opens its dialog; a
 * started ride leaves the start screen (its route popped). Written from its caller: the first
 * commit lacks it.
 */
class StartRideViewModelErrorJob(
    private val viewModel: StartRideViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(response: Any?) {
        // Any other value, null included, matches no branch, so nothing is navigated.
        when (response) {
            is StartRideResponseError -> viewModel.navigator.navigate(backendDialogRoute(response))
            is StartRideResponseSuccess -> viewModel.navigator.navigate(PopBackStackUpTo("startRideRoute/{argumentPlaceholder}", true))
        }
    }
}
