/*
 * Declares the three members that a screen's view model must supply; the base keeps no state of
 * its own.
 */
package aw

import androidx.lifecycle.ViewModel
import ow.StateHolder

/**
 * A view model whose screen state lives in a [StateHolder]: [initialize] starts its work, and
 * [reduceDialog] puts a dialog into its view state.
 */
abstract class BaseViewModel : ViewModel() {
    abstract fun stateHolder(): StateHolder<*>

    abstract fun initialize()

    /**
     * Takes the prior view state and returns the next one.
     */
    abstract fun reduceDialog(oldState: StateHolder.ViewState, change: StateHolder.Dialog): StateHolder.ViewState
}
