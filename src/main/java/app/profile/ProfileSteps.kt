/*
 * Small steps of the profile view model, each doing one thing: launching the start-up work,
 * fetching the user, reacting to a failed load, collecting the settings and user flows, mapping
 * them into ProfileViewState, and saving the e-mail or the marketing consent. ProfileEventHandler
 * hands ProfileInitLambda to CoroutineLauncher with viewModelScope. The two collectors pass each
 * value to ProfileFlowCollector, with mode 0 for settings and 1 for users. The mappers build a
 * fresh ProfileViewState that copies every field of the old one except those they own. User data
 * comes from analytics: its user flow, fetchUser and userApi.updateUser.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import app.support2.CoroutineLauncher
import app.ui.TextFieldValue
import app.ui.UiMarker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import tormevan.app.data.app.RiderSettings
import tormevan.app.data.user.UpdateUserResponse
import tormevan.app.data.user.User

/*
 * The profile view model's steps that the first commit lacks, written from their callers
 * (ProfileViewModel, ProfileInitLambda, ProfileFlowCollector, UserLoadedLambda,
 * SettingsRowClickHandler, ObserveStateCoroutine).
 */

/** Runs when the screen starts to collect the state: loads the profile and starts its collectors in the view model's scope. */
class ProfileEventHandler(private val viewModel: ProfileViewModel, private val mode: Int) : (Any?) -> Any? {
    /**
     * Each call builds a new ProfileInitLambda and returns whatever CoroutineLauncher.launch
     * returns.
     */
    override fun invoke(context: Any?): Any? =
        CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, ProfileInitLambda(viewModel, null), 3)
}

/** The profile's request: the signed-in user. */
class ProfileLoadCoroutine(private val viewModel: ProfileViewModel, continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.analytics.fetchUser()
}

/** The profile could not be loaded: the screen stops loading, and the failure's message is shown. */
class DelayedDismissCoroutine(private val viewModel: ProfileViewModel, private val scope: CoroutineScope?, continuation: Continuation<*>?) :
    suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        viewModel.applyBarColor(null) { ProfileViewState.copy(it as ProfileViewState, false, false, "", null, "", false, false, false, false, false, false, 0x1FFE) }
        return false
    }
}

/** Takes the rider settings into the state for as long as the screen collects. */
class ProfileDocumentCollector(private val viewModel: ProfileViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * collect suspends until the settings flow ends or the calling coroutine is cancelled, so this
     * step lasts as long as its scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.profileRepository.settingsFlow().collect(ProfileFlowCollector(viewModel, 0))
}

/** Takes each user the account holds into the state for as long as the screen collects. */
class ProfileHeaderCollector(private val viewModel: ProfileViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * filterNotNull drops null users, so a null value leaves the state untouched instead of
     * reaching ProfileFlowCollector.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.analytics.user.filterNotNull().collect(ProfileFlowCollector(viewModel, 1))
}

/** The settings' parts of the profile state: whether the marketing e-mails checkbox shows. */
class SettingsStateMapper(private val settings: RiderSettings, private val mode: Int) : (UiMarker) -> UiMarker {
    override fun invoke(state: UiMarker): UiMarker {
        val s = state as ProfileViewState
        // ProfileViewState's constructor is positional, so these arguments must stay in its field
        // order; only the last one changes, taking marketingEmailsCheckboxEnabled from settings.
        // Two swapped booleans would still compile and silently mix up the fields.
        return ProfileViewState(s.isLoading, s.isSaveButtonEnabled, s.saveButtonLoading, s.name, s.emailTextField, s.phoneNumberLabel,
            s.phoneNumber, s.showDocumentVerificationRow, s.agreeMarketing, s.isAgreeMarketingClickable, s.isAgreeMarketingLoading,
            s.isCardAdded, settings.marketingEmailsCheckboxEnabled)
    }
}

/**
 * The user's parts of the profile state: name, number, the verification row, the marketing consent
 * and the saved card; a loaded user (mode 0) also fills the e-mail field, a later one keeps what the
 * rider typed.
 */
class UserStateMapper(private val user: User, private val mode: Int) : (UiMarker) -> UiMarker {
    override fun invoke(state: UiMarker): UiMarker {
        val s = state as ProfileViewState
        // Mode 0 rebuilds the e-mail field from the user's address with no error. Any other mode
        // keeps the field's current value, so text the rider typed survives a later user update.
        val email = if (mode == 0) TextFieldValue(user.email, null) else s.emailTextField
        // isLoading becomes false because a user has arrived. The verification row falls back to
        // isDocumentVerificationRequired when showDocumentVerificationInProfile is null. The
        // consent checkbox becomes clickable and not loading, and a null isCreditCardSaved counts
        // as no card.
        return ProfileViewState(false, s.isSaveButtonEnabled, s.saveButtonLoading, user.name, email, s.phoneNumberLabel, user.phone,
            user.showDocumentVerificationInProfile ?: user.isDocumentVerificationRequired, user.agreeMarketing, true, false,
            user.isCreditCardSaved ?: false, s.marketingEmailsCheckboxEnabled)
    }
}

/** The style of the system bars a step asks for; the screen state stays as it is (the activity draws the bars). */
enum class BarStyle : (UiMarker) -> UiMarker {
    FIRST, SECOND;

    /**
     * Both styles return the state unchanged, so applying either as a reducer leaves the screen as
     * it was.
     */
    override fun invoke(state: UiMarker): UiMarker = state
}

/** Saves the e-mail the rider typed, with the name and consent the state shows, in the user's language. */
class SaveEmailTask(private val viewModel: ProfileViewModel, private val email: String, private val state: ProfileViewState, continuation: Continuation<*>?) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The language comes from the user held now; with none held, an empty code is sent.
        val language = viewModel.analytics.user.value?.languageCode ?: ""
        // Name and consent come from the state captured when the task was built, so changes made
        // to the state afterwards are not sent.
        return viewModel.analytics.userApi.updateUser(email, state.name, language, state.agreeMarketing)
    }
}

/** Where the marketing consent is kept: the user's account on the server. */
class ProfileSettingsStore(private val viewModel: ProfileViewModel) {
    suspend fun setEnabled(enabled: Boolean): UpdateUserResponse {
        // Uses the held user when there is one and fetches it otherwise. The update then resends
        // the user's existing e-mail, name and language, and changes only the consent.
        val user = viewModel.analytics.user.value ?: viewModel.analytics.fetchUser()
        return viewModel.analytics.userApi.updateUser(user.email, user.name, user.languageCode, enabled)
    }
}

/** The profile content's own flags: saving, its outcome and whether the rider edits. */
data class ProfileUiState(
    val isLoading: Boolean = false,
    val isEditing: Boolean = false,
    val isSaveSuccessVisible: Boolean = false,
    val isSaveErrorVisible: Boolean = false,
)
