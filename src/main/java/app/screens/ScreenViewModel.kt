/*
 * Holds a loading flag as a state flow for the screen to collect.
 */
package app.screens

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A Compose version's screen view model with a loading state, as app.ride.state.DispatchLambda
 * calls it: when its work is over, updateLoading takes the loading off. Written from its caller:
 * the first commit lacks it.
 */
open class ScreenViewModel : ViewModel() {
    val loading = MutableStateFlow(true)

    fun updateLoading() {
        // Repeats emit nothing: StateFlow skips a value equal to the current one.
        loading.value = false
    }
}
