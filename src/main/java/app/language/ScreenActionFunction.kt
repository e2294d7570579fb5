/*
 * Function reference bound to a LanguageSelectViewModel that either dismisses the language screen
 * or saves the chosen language. Kind 0 pops back past changeLanguageRoute; any other kind saves
 * when the current state shows the save button and has a selected code, and otherwise closes the
 * same way.
 */
package app.language

import app.navigation2.PopBackStackUpTo
import Yd.E_2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The reflected name is onButtonClick only for kind 1 and onDismissRequest for every other kind.
 */
class ScreenActionFunction(val kind: Int, receiver: LanguageSelectViewModel) :
    FunctionReferenceImpl(
        0,
        receiver,
        LanguageSelectViewModel::class.java,
        if (kind != 1) "onDismissRequest" else "onButtonClick",
        if (kind != 1) "onDismissRequest()V" else "onButtonClick()V",
        0,
    ),
    () -> Any? {
    override fun invoke() {
        val receiver = this.receiver as LanguageSelectViewModel
        when (kind) {
            0 -> receiver.navigationChannel.launchEvent(PopBackStackUpTo("changeLanguageRoute", true, null, false, 12))
            else -> {
                val value = receiver.uiState.value
                if (value.showSaveButton) {
                    val langCode = value.selectedLanguageCode
                    if (langCode != null) {
                        // Marks the save as running before the request starts; the success path
                        // leaves it true when the screen closes.
                        receiver.loadingState.value = true
                        // Loads the chosen language, then refreshes the user's localization before closing.
                        receiver.scope.launch(
                            E_2.Z1(receiver), onStart = suspend {},
                            request = { receiver.languageService.loadLanguage(langCode) },
                            onSuccess = successStep {
                                receiver.languageService.updateUser()
                                if (receiver.userRepository.refreshLocalization(langCode, null)) {
                                    receiver.navigationChannel.launchEvent(PopBackStackUpTo("changeLanguageRoute", true, null, false, 12))
                                } else {
                                    // A false result from refreshLocalization keeps the screen
                                    // open and takes the UI out of its loading state.
                                    receiver.loadingState.value = false
                                }
                            },
                            onError = SaveLoadingResetContinuation(receiver, null),
                        )
                        // Returning here skips the close below, so closing is left to the success
                        // path.
                        return
                    }
                }
                // Reached when there is no save button or no selected code: the screen just
                // closes.
                receiver.navigationChannel.launchEvent(PopBackStackUpTo("changeLanguageRoute", true, null, false, 12))
            }
        }
    }
}
