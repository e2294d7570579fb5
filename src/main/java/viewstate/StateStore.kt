/*
 * Wraps a MutableStateFlow by delegation, so a StateStore is itself the flow: value, collect and
 * updates all go to the single flow made from initial.
 */
package viewstate

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A screen's state holder (the rental sheet's and the car list's view models): the current
 * [ViewState], read as a flow by the screen and replaced by the view model.
 */
open class StateStore<S>(initial: S) : MutableStateFlow<S> by MutableStateFlow(initial) {

    /** A screen state: each carries the dialog the screen shows, or null. */
    interface ViewState {
        /**
         * Null means the screen shows no dialog.
         */
        val dialog: Dialog?
    }

    /** A dialog of the screen: its title and message. */
    data class Dialog(val title: String = "", val message: String = "")

    /** A button's label and whether it can be pressed or shows progress. */
    data class ButtonState(val text: String = "", val enabled: Boolean = true, val loading: Boolean = false)
}
