/*
 * Base view model that owns a buffered event channel, exposes it as a flow, and applies bar colour
 * updates to the state returned by getState() on viewModelScope, optionally after a delay.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.NavigationHost
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class SystemBarsViewModel : ViewModel(), StateHolder {
    var barsState: NavigationHost? = null

    val events = Channel<UiEvent>(Channel.BUFFERED)

    /**
     * receiveAsFlow gives each event to only one collector, even when several are collecting.
     */
    val eventFlow = events.receiveAsFlow()

    @Composable
    fun rememberBarColor(): StateFlow<UiMarker> = getState().stateFlow

    fun applyBarColor(delayMillis: Long?, operation: (UiMarker) -> UiMarker) {
        viewModelScope.launch {
            // A null delay applies the update at once. A value of 300 waits 300 ms first, and the
            // job is cancelled if the view model is cleared before then.
            if (delayMillis != null) delay(delayMillis)
            getState().update(operation)
        }
    }

    /** [applyBarColor] for an update in compiled form (a state in, a state out). */
    fun launchWithDelay(delayMillis: Long?, operation: Function1<*, *>) {
        // Each result is cast to UiMarker, so an operation that returns another type throws
        // ClassCastException inside the launched coroutine.
        @Suppress("UNCHECKED_CAST")
        val update = operation as (Any?) -> Any?
        applyBarColor(delayMillis) { update(it) as UiMarker }
    }
}
