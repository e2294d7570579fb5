/*
 * Builds the dialog shown when login fails because the user is not found. It shows the message
 * passed in its navigation arguments, with a title and confirm button text looked up by key in
 * LocalizedStrings. The result handler it hands to BaseDialog sets "KEY_ON_GO_TO_REGISTRATION" to
 * true in the previous back-stack entry's saved state.
 */
package tormevan.app.features.login.error

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import gt.NavigationHelper
import os.DialogContent
import st.BaseDialog
import st.LoginFailedUserNotFoundArgs
import tv.LocalizedStrings

class LoginFailedUserNotFoundDialog : BaseDialog() {
    private val viewModelDelegate by viewModels<LoginFailedUserNotFoundViewModel>()
    private val navArgs by navArgs<LoginFailedUserNotFoundArgs>()
    /**
     * The safe calls make this do nothing when the NavController has no previous back-stack entry.
     */
    private val resultHandler: (NavController) -> Unit = {
        it.previousBackStackEntry?.savedStateHandle?.set("KEY_ON_GO_TO_REGISTRATION", true)
    }

    override suspend fun buildContent(context: Context): DialogContent {
        return DialogContent(
            message = navArgs.message,
            title = LocalizedStrings["registration.title"],
            confirmButton = LocalizedStrings["prompt_retry"],
            emoticon = "\u2757"
        )
    }

    override fun getViewModel(): NavigationHelper = viewModelDelegate

    override fun resultHandler(): (NavController) -> Unit = resultHandler
}
