/*
 * Builds the profile screen from ProfileViewModel's state. profileScreen collects the state, turns
 * it into plain values and ties each action to the view model; profileContent lays them out as a
 * column of fields and buttons. Name and e-mail edits go through field, which copies the state
 * with one input replaced. The marketing toggle launches a coroutine in the view model's scope.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.profile.ProfileLaunchLambda
import app.profile.ProfileViewModel
import app.profile.ProfileViewState
import app.profile.SettingsRowClickHandler
import app.support2.CoroutineLauncher
import app.ui.TextFieldValue
import inputs.InputValue
import localization.LocalizedStrings
import state.ScreenStatus

/*
 * The Compose version's profile screen (written from its callers, the compiled-form content in
 * app/profile): the name, e-mail and number fields, the marketing consent and the rows the
 * drawer's profile has, with this version's profile texts.
 */
object ProfileComposables {
    /** The screen over [viewModel]'s state (null: the screen's own view model). */
    @Composable
    @JvmStatic
    fun profileScreen(viewModel: ProfileViewModel?, composer: Composer, changed: Int, mask: Int) {
        // A null argument falls back to Hilt's view model from the nearest view model store owner.
        val vm = viewModel ?: hiltViewModel<ProfileViewModel>()
        // collectAsState recomposes on each new state; the cast throws if the flow holds anything
        // other than a ProfileViewState.
        val s = vm.state.stateFlow.collectAsState().value as ProfileViewState
        // Arguments are positional and must match profileContent's order. isEditing is always
        // false here. Handler 3 goes to onBack, 1 to onDeleteAccount, 0 to onLogout, 7 to
        // onDeleteCard, 5 to onDocumentVerification, 2 to onSave, 6 to onLegalDocuments and 4 to
        // onLanguage. Name and e-mail edits hand vm.applyBarColor a function that rebuilds the
        // state through field.
        profileContent(
            if (s.isLoading) ScreenStatus.LOADING else ScreenStatus.LOADED, s.isSaveButtonEnabled, s.saveButtonLoading, false,
            SettingsRowClickHandler(3, vm), s.name, { name -> vm.applyBarColor(null) { field(it as ProfileViewState, name as String, null) } },
            InputValue(s.emailTextField.text, s.emailTextField.error),
            { email -> vm.applyBarColor(null) { field(it as ProfileViewState, null, email as String) } },
            s.phoneNumber, s.showDocumentVerificationRow, s.agreeMarketing,
            { checked -> CoroutineLauncher.launch(vm.viewModelScope, null, 0, ProfileLaunchLambda(vm, vm.viewModelScope, {}, checked as Boolean, {}, {}, null), 3) },
            s.isAgreeMarketingClickable, s.isAgreeMarketingLoading, s.marketingEmailsCheckboxEnabled, SettingsRowClickHandler(1, vm),
            s.isCardAdded, SettingsRowClickHandler(0, vm), SettingsRowClickHandler(7, vm), SettingsRowClickHandler(5, vm),
            SettingsRowClickHandler(2, vm), SettingsRowClickHandler(6, vm), SettingsRowClickHandler(4, vm), composer, changed, 0, 0,
        )
    }

    /**
     * Copies the state with true in its second place, so any edit sets it. A null name or e-mail
     * keeps the old one, and a new e-mail comes with a null error, which drops any earlier one.
     */
    private fun field(s: ProfileViewState, name: String?, email: String?) = ProfileViewState(s.isLoading, true, s.saveButtonLoading, name ?: s.name,
        if (email != null) TextFieldValue(email, null) else s.emailTextField, s.phoneNumberLabel, s.phoneNumber, s.showDocumentVerificationRow,
        s.agreeMarketing, s.isAgreeMarketingClickable, s.isAgreeMarketingLoading, s.isCardAdded, s.marketingEmailsCheckboxEnabled)

    /** The profile's content; a loading screen shows nothing but its title. */
    @Composable
    @JvmStatic
    fun profileContent(
        status: ScreenStatus, isSaveButtonEnabled: Boolean, saveButtonLoading: Boolean, isEditing: Boolean, onBack: () -> Unit,
        name: String, onNameChange: (Any?) -> Any?, email: InputValue, onEmailChange: (Any?) -> Any?, phoneNumber: String,
        showDocumentVerificationRow: Boolean, agreeMarketing: Boolean, onAgreeMarketingChange: (Any?) -> Any?,
        isAgreeMarketingClickable: Boolean, isAgreeMarketingLoading: Boolean, marketingEmailsCheckboxEnabled: Boolean,
        onDeleteAccount: () -> Unit, isCardAdded: Boolean, onLogout: () -> Unit, onDeleteCard: () -> Unit,
        onDocumentVerification: () -> Unit, onSave: () -> Unit, onLegalDocuments: () -> Unit, onLanguage: () -> Unit,
        composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) {
        Column {
            Text(LocalizedStrings.get("menu.profile"))
            Button(onBack) { Text("back") }
            // While loading, only the title and the back button are drawn; returning from the
            // Column lambda skips the rest.
            if (status == ScreenStatus.LOADING) return@Column
            TextField(name, { onNameChange(it) }, label = { Text(LocalizedStrings.get("name.placeholder")) })
            // The field shows as an error whenever email.error is non-null, whatever its text.
            TextField(email.text, { onEmailChange(it) }, label = { Text(LocalizedStrings.get("email.placeholder")) }, isError = email.error != null)
            // Edits are dropped and the field is read-only, so the number changes only through the
            // state.
            TextField(phoneNumber, {}, readOnly = true, label = { Text(LocalizedStrings.get("phone.placeholder")) })
            // The consent row is hidden entirely unless the checkbox is enabled.
            if (marketingEmailsCheckboxEnabled) {
                // A tap passes the flipped value, true when the box is unchecked. The button is
                // disabled when it is not clickable or while a change is loading, which blocks a
                // second tap during the request.
                Button({ onAgreeMarketingChange(!agreeMarketing) }, enabled = isAgreeMarketingClickable && !isAgreeMarketingLoading) {
                    // The box is drawn as text: "[x]" when agreed, "[ ]" otherwise.
                    Text((if (agreeMarketing) "[x] " else "[ ] ") + LocalizedStrings.get("profile.marketing.checkbox"))
                }
            }
            // Save is enabled only when it is allowed and not already saving.
            Button(onSave, enabled = isSaveButtonEnabled && !saveButtonLoading) { Text(LocalizedStrings.get("profile.save")) }
            Button(onLanguage) { Text(LocalizedStrings.get("profile.option.language")) }
            Button(onLegalDocuments) { Text(LocalizedStrings.get("profile.option.legal.documents")) }
            // The verification and delete-card rows appear only when their flags are set.
            if (showDocumentVerificationRow) Button(onDocumentVerification) { Text(LocalizedStrings.get("profile.option.document.verification")) }
            if (isCardAdded) Button(onDeleteCard) { Text(LocalizedStrings.get("profile.option.delete.card")) }
            Button(onLogout) { Text(LocalizedStrings.get("profile.option.logout")) }
            Button(onDeleteAccount) { Text(LocalizedStrings.get("profile.option.delete")) }
        }
    }

    /** One labelled text field of the profile. */
    @Composable
    @JvmStatic
    fun textField(label: String, enabled: Boolean, onChange: (String) -> Unit, readOnly: Boolean, isError: Boolean, composer: Composer, changed: Int) {
        TextField("", onChange, enabled = enabled, readOnly = readOnly, isError = isError, label = { Text(label) })
    }
}
