package app.permission

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether a screen's request is running, switched on and off as it starts and ends. Written from
 * its caller (app.ride.state.DispatchLambda): the first commit lacks it.
 */
class LoadingState {
    val isLoading = MutableStateFlow(false)

    fun startLoading() {
        isLoading.value = true
    }

    fun stopLoading() {
        isLoading.value = false
    }
}
