/*
 * Defines a generic state holder with nested state, dialog and button models, plus an updateState
 * helper that swaps the view model's state for a transformed copy.
 */
package store

import viewmodel.BaseViewModel
import viewstate.StateStore

/** The calendar's state holder: a [StateStore] under the name the calendar's view model uses. */
class Store<S>(initial: S) : StateStore<S>(initial) {

    /** A screen state with the dialog it shows, or null. */
    interface State {
        val dialog: Dialog?
    }

    /** A dialog of the screen: its title and message. */
    data class Dialog(val title: String = "", val message: String = "")

    /** A button's label and whether it can be pressed or shows progress. */
    data class ButtonState(val text: String = "", val enabled: Boolean = true, val loading: Boolean = false)
}

/** Replaces the view model's state with [transform] of it. */
fun <S> BaseViewModel<S>.updateState(transform: (S) -> S) {
    // The view model's store takes precedence over getState; if both are null, the update is
    // dropped without notice.
    val holder = store() ?: getState() ?: return
    holder.value = transform(holder.value)
}
