/*
 * Suspend step that puts the sign-up view model into its sending-code state before the request
 * starts.
 */
package app.rider.ride

import kotlin.coroutines.Continuation

/** Before the code is sent (written from its callers): the screen shows that it is sending. */
internal class SignUpStartAction(private val viewModel: SignUpViewModel) : suspend () -> Unit {
    constructor(viewModel: SignUpViewModel, completion: Continuation<Any?>?) : this(viewModel)

    /**
     * SignUpSuccessAction sets it back to false.
     */
    override suspend fun invoke() = viewModel.setSendingCode(true)
}
