/*
 * Exposes a loading flag as a state flow that starts false and is switched by the start and stop
 * calls.
 */
package app.permission

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether a screen's request is running, switched on and off as it starts and ends. Written from
 * its callers (app.ride.state.DispatchLambda; the dialog routes' content app.ui.dialog2.ComposableRenderer
 * holds it as a view model): the first commit lacks it.
 */
class LoadingState : ViewModel() {
    /**
     * Calls do not nest: one stop clears the flag after any number of starts.
     */
    val isLoading = MutableStateFlow(false)

    fun startLoading() {
        isLoading.value = true
    }

    fun stopLoading() {
        isLoading.value = false
    }
}
