/*
 * Logs in by calling LoginCall with the view model's repository and the given phone token, and
 * returns its LoginResult; a null token is sent as an empty string, and the view model must have a
 * repository or the !! throws.
 */
package app.phoneconfirmation

import app.billing.LoginCall
import app.billing.LoginResult
import kotlin.coroutines.Continuation

/**
 * Logs in with the phone token that the code check answered (written from its caller,
 * VerifyCodeResponseHandler); the answer goes to LoginResultHandler.
 */
class SendCodeAction(private val viewModel: PhoneConfirmationViewModel, private val phoneToken: String?, completion: Continuation<Any?>?) : suspend () -> LoginResult {
    override suspend fun invoke(): LoginResult = LoginCall(viewModel.repository!!, phoneToken.orEmpty())()
}
