/*
 * Forwards a request to BookingDialogs.launchRequest, casting only the request itself to a suspend
 * function.
 */
package session

import app.flow5.BookingDialogs
import app.wallet.launchRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A request of a view model's [BookingDialogs] in its compiled-form call ([mask]: its defaults). */
object Session {
    /**
     * Returns launchRequest's Job, so the caller can cancel the request through it; the other
     * callbacks pass through untyped.
     */
    @Suppress("UNCHECKED_CAST")
    fun start(session: BookingDialogs, scope: CoroutineScope, onStart: Any?, request: Any, onSuccess: Any?, onError: Any?, onFinish: Any?, mask: Int): Job =
        session.launchRequest(scope, onStart, request as suspend () -> Any?, onSuccess, onError, onFinish)
}
