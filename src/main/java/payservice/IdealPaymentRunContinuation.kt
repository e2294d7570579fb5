/*
 * Implements a suspend function of a Throwable: each call runs onFailure once, drops that call's
 * result and always returns false. The second constructor discards its extra argument.
 */
package payservice

import kotlin.coroutines.Continuation

/**
 * A bank payment's failure step: runs [onFailure] (it ends the add-payment action) and answers
 * false, so the failure's message is shown.
 */
class IdealPaymentRunContinuation(private val onFailure: () -> Any?) : suspend (Throwable) -> Boolean {
    /** The compiled form's constructor: its last argument is the continuation, unused. */
    constructor(onFailure: () -> Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(onFailure)

    override suspend fun invoke(error: Throwable): Boolean {
        onFailure()
        return false
    }
}
