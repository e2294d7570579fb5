/*
 * Keeps the error-message dialog's view state in a StateHolder. On initialize it launches
 * collectErrorState with the repository in viewModelScope, so collection ends when the view model
 * is cleared.
 */
package tormevan.app.ui.dialogs.errormessage

import androidx.lifecycle.viewModelScope

import aw.BaseViewModel

import kotlinx.coroutines.launch

import ow.StateHolder

import tormevan.app.data.app.RiderAppRepository

internal class ErrorMessageViewModel(private val repository: RiderAppRepository) : BaseViewModel() {

    private val state: StateHolder<ErrorMessageDialogViewState> = StateHolder(ErrorMessageDialogViewState())

    override fun stateHolder(): StateHolder<ErrorMessageDialogViewState> = state

    override fun initialize() {
        viewModelScope.launch { collectErrorState(repository) }
    }

    override fun reduceDialog(oldState: StateHolder.ViewState, change: StateHolder.Dialog): StateHolder.ViewState {
        // The cast throws ClassCastException if the holder passes in any other ViewState type.
        oldState as ErrorMessageDialogViewState
        return oldState.copy(dialog = change)
    }

    /**
     * Defaults give an empty title, empty button text and no dialog until reduceDialog copies one
     * in.
     */
    data class ErrorMessageDialogViewState(
        val title: String = "",
        val positiveButton: String = "",
        val iconRes: String = "❗",
        val dialog: StateHolder.Dialog? = null,
    ) : StateHolder.ViewState {

        override fun currentDialog(): StateHolder.Dialog? = dialog
    }

}
