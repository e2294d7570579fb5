/*
 * Builds a reducer that copies the state through the copy helper with one loading flag set to
 * value and the other two positional flags set to false, so setting one loading flag clears the
 * other.
 */
package stateupdates

import app.phoneconfirmation.PhoneConfirmationViewState

/**
 * Sets one flag of the phone confirmation screen's state: [field] 2 is the resend button's loading,
 * any other the continue button's loading.
 */
class StateReducer(private val value: Boolean, private val field: Int) :
    (PhoneConfirmationViewState) -> PhoneConfirmationViewState {
    override fun invoke(state: PhoneConfirmationViewState): PhoneConfirmationViewState =
        if (field == 2) PhoneConfirmationViewState.copy(state, false, value, false, 5)
        else PhoneConfirmationViewState.copy(state, value, false, false, 6)
}
