/*
 * Fetches the current user through the phone confirmation view model's repository.
 */
package app.phoneconfirmation

import kotlin.coroutines.Continuation
import tormevan.app.data.user.User

/** Loads the signed-in rider after the login (written from its caller, LoginResultHandler). */
class LoadViewModelAction(private val viewModel: PhoneConfirmationViewModel, completion: Continuation<Any?>?) : suspend () -> User {
    /**
     * The !! throws if the repository is still null when this runs.
     */
    override suspend fun invoke(): User = viewModel.repository!!.fetchUser()
}
