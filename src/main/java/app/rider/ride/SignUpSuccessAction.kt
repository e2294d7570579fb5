/*
 * Suspend step run with the code request's response: it ends the sending state that
 * SignUpStartAction began, then passes the phone token to StateUpdateHandler in mode 0.
 */
package app.rider.ride

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tormevan.app.data.user.RequestSmsResponse

/**
 * The code was sent (written from its callers): its phone token is kept so a retry skips the
 * request, and the sign-up goes on to confirm the number (StateUpdateHandler, code 0).
 */
internal class SignUpSuccessAction(private val viewModel: SignUpViewModel) : suspend (RequestSmsResponse) -> Unit {
    constructor(viewModel: SignUpViewModel, scope: CoroutineScope) : this(viewModel)
    constructor(viewModel: SignUpViewModel, dialCode: String, phone: String, completion: Continuation<Any?>?) : this(viewModel)

    override suspend fun invoke(response: RequestSmsResponse) {
        viewModel.setSendingCode(false)
        // A null token reaches the handler as an empty string, because orEmpty replaces null.
        StateUpdateHandler(viewModel, 0).invoke(response.phoneToken.orEmpty())
    }
}
