/*
 * Resets the sending flag when sending the code fails and reports the error as unhandled, leaving
 * its display to the request's own handling.
 */
package app.rider.ride

import kotlin.coroutines.Continuation

/**
 * The code could not be sent (written from its callers): the screen stops sending, and the failure
 * is left to the request's own handling (its message is shown).
 */
internal class SignUpErrorAction(private val viewModel: SignUpViewModel) : suspend (Throwable) -> Boolean {
    /**
     * The completion argument is dropped, and the instance behaves exactly as one built with the
     * primary constructor.
     */
    constructor(viewModel: SignUpViewModel, completion: Continuation<Any?>?) : this(viewModel)

    override suspend fun invoke(error: Throwable): Boolean {
        viewModel.setSendingCode(false)
        // False reports the error as not handled here.
        return false
    }
}
