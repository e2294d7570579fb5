/*
 * Click handler whose kind picks one profile screen action. Most kinds navigate through the view
 * model's navigator, and kind 2 validates and saves the email. For kind 2 it reads the current
 * ProfileViewState, sets loading before launching the save, and wires success and error callbacks
 * that reduce the state afterwards. Any kind outside 0 to 6 navigates to the delete card route.
 */
package app.profile

import android.util.Patterns
import app.navigation2.NavigateToDestination as NavigateTo
import app.navigation2.PopBackStackUpTo as PopBackTo
import navbuilder.NavOptionsBuilders as OptionsBuilder
import androidx.navigation.NavOptions as NavigationOptions
import options.NavOptionLambdas
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredArgs
import screens.StateReducer
import util.Extensions

class SettingsRowClickHandler(
    val kind: Int,
    val receiver: ProfileViewModel,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                receiver.navigator.navigate(
                    NavigateTo("logoutRoute", NavigationOptions(true, false, -1, false, false, -1, -1, -1, -1), null),
                )
            }
            1 -> {
                receiver.navigator.navigate(
                    NavigateTo("deleteAccountRoute", NavigationOptions(true, false, -1, false, false, -1, -1, -1, -1), null),
                )
            }
            2 -> {
                val state = receiver.state.state.value as ProfileViewState
                val value = state.emailTextField.text

                if (value.length > 0 && Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                    // Loading is set before the launch. The save receives the text and state
                    // snapshot read above, not a fresh read.
                    receiver.updateState(null, SettingsMapper.startLoading)
                    receiver.launcher.launch(
                        Extensions.scopeOf(receiver), onStart = suspend {},
                        request = SaveEmailTask(receiver, value, state, null),
                        onSuccess = ApiErrorDialogLambda(receiver, null),
                        onError = ProfileErrorLambda(receiver, null),
                    )
                } else {
                    // On invalid input the state is first reduced with the snapshot, and only then
                    // does the wrong email route open.
                    receiver.updateState(null, StateReducer(12, state))
                    receiver.navigator.navigate(
                        NavigateTo("wrongEmailRoute", NavigationOptions(true, false, -1, false, false, -1, -1, -1, -1), null),
                    )
                }
            }
            3 -> {
                // Goes back by popping up to the profile route instead of opening a new
                // destination.
                receiver.navigator.navigate(PopBackTo("profileRoute", true, null, false, 12))
            }
            4 -> {
                receiver.navigator.navigate(
                    NavigateTo("changeLanguageRoute", NavigationOptions(true, false, -1, false, false, -1, -1, -1, -1), null),
                )
            }
            5 -> {
                receiver.navigator.navigate(Extensions.idVerificationCommand(IdVerificationRequiredArgs()))
            }
            6 -> {
                // Unlike the other routes, this one builds its options from a builder lambda held
                // in NavOptionLambdas.
                val legalDestination = NavOptionLambdas.galleNexOptions
                receiver.navigator.navigate(NavigateTo("galleNexRoute", OptionsBuilder.navOptions(legalDestination), null))
            }
            else -> {
                receiver.navigator.navigate(
                    NavigateTo("deleteCardRoute", NavigationOptions(true, false, -1, false, false, -1, -1, -1, -1), null),
                )
            }
        }
    }
}
