/*
 * Defines the shared shape of the rental screens' view models. A subclass supplies its state
 * holder by overriding getState or store, and uiState exposes whichever one is present. The
 * collector, start and dialog hooks default to doing nothing or to returning the state unchanged.
 */
package viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import store.Store
import viewstate.StateStore

/**
 * Base of the rental screens' view models: a state of type [S] in a [StateStore] (or the
 * calendar's [Store]) that the screen reads as [uiState]; the screen starts the view model's
 * collectors in its own scope ([launchCollectors], [onStart]) and a dialog is set through
 * [reduce] / [withDialog].
 */
abstract class BaseViewModel<S> : NavigationHelper() {

    /**
     * Overridden by view models whose state lives in a StateStore; it is not read when store()
     * returns non-null.
     */
    open fun getState(): StateStore<S>? = null

    /**
     * Takes precedence over getState(). If both return null, reading uiState throws a
     * NullPointerException from the !! operator.
     */
    open fun store(): Store<S>? = null

    /** The screen's state as it changes. */
    val uiState: StateFlow<S> get() = store() ?: getState()!!

    /** Starts the collectors that keep the state up to date, in [scope]. */
    open fun launchCollectors(scope: CoroutineScope) {}

    /** Starts what the screen needs while it is shown, in [coroutineScope]. */
    open fun onStart(coroutineScope: CoroutineScope) {}

    /** The state with [action] as its dialog. */
    open fun reduce(viewState: StateStore.ViewState, action: StateStore.Dialog): StateStore.ViewState = viewState

    /** [state] with [dialog] as its dialog. */
    open fun withDialog(state: S, dialog: Store.Dialog?): S = state
}
