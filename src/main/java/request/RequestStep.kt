/*
 * Holds a request step's details and publishes its current state through a StateFlow, which stays
 * null until updateState first runs.
 */
package request

import kotlinx.coroutines.flow.MutableStateFlow

/** What the rider's request holds so far. */
class RequestDetails(val values: Map<String, Any?>)

/**
 * A step of the rider's request: its details, and its state as a launcher's answer and the rider's
 * toggle change it. Written from its caller (app.ui4.MultiActionLambda): the first commit lacks it.
 */
class RequestStep(val details: RequestDetails) {
    val state = MutableStateFlow<RequestState?>(null)

    class RequestState(val launcherState: Any?, val isLoading: Boolean, val isChecked: Boolean)

    fun updateState(launcherState: Any?, isLoading: Boolean, isChecked: Boolean) {
        // Each call stores a new RequestState. As a plain class it never equals the previous one,
        // so the StateFlow always emits it, even with identical fields.
        state.value = RequestState(launcherState, isLoading, isChecked)
    }
}
