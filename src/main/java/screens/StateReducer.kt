/*
 * Implements a state step as a function object from UiMarker to UiMarker that returns a freshly
 * built ProfileViewState.
 */
package screens

import app.profile.ProfileViewState
import app.ui.TextFieldValue
import app.ui.UiMarker

/**
 * A profile state step (written from its caller, SettingsRowClickHandler, which builds kind 12 for
 * an e-mail that is no e-mail): the e-mail field of [state] is marked wrong and saving stops.
 */
class StateReducer(private val kind: Int, private val state: ProfileViewState) : (UiMarker) -> UiMarker {
    /**
     * Builds from the captured state and leaves current and kind unread, so the result is a
     * snapshot taken when the reducer was made; the two leading false flags are forced and the
     * error text is empty.
     */
    override fun invoke(current: UiMarker): UiMarker = ProfileViewState(false, state.isSaveButtonEnabled, false, state.name,
        TextFieldValue.withError(state.emailTextField, ""), state.phoneNumberLabel, state.phoneNumber, state.showDocumentVerificationRow,
        state.agreeMarketing, state.isAgreeMarketingClickable, state.isAgreeMarketingLoading, state.isCardAdded, state.marketingEmailsCheckboxEnabled)
}
