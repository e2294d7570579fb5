/*
 * Holds a screen's view state in one MutableStateFlow, exposing it read-only as state and
 * read-write as value.
 */
package ow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds a screen's view state, which a dialog can be shown over. */
class StateHolder<S : StateHolder.ViewState>(initial: S) {
    private val mutableState = MutableStateFlow(initial)

    val state: StateFlow<S> get() = mutableState

    /**
     * Assigning a state equal to the current one emits nothing, since a StateFlow drops equal
     * updates.
     */
    var value: S
        get() = mutableState.value
        set(value) { mutableState.value = value }

    /** A view state: the dialog it shows, if any. */
    interface ViewState {
        fun currentDialog(): Dialog?
    }

    /** A dialog that a view state shows. */
    interface Dialog
}
