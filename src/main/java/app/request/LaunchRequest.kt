/*
 * Wraps one request in the running and failure states of BookingDialogs. The three callbacks are
 * cast when called, so a callback of the wrong shape throws inside the coroutine.
 */
package app.request

import app.flow5.BookingDialogs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a request in [scope]: [onStart], then [request]; its result goes to [onSuccess]. A failure
 * goes to [onError]; when that answers false the failure is not retried and its message is kept
 * for the screen to show ([BookingDialogs.failure]). The arguments are suspend functions, the
 * compiled-form lambdas among them as their Java classes.
 */
@Suppress("UNCHECKED_CAST")
fun <T> BookingDialogs.launchRequest(
    scope: CoroutineScope,
    onStart: Any,
    request: suspend () -> T,
    onSuccess: Any,
    onError: Any,
): Job = scope.launch {
    // Cleared in the finally, so running stays true for the whole call, including failure and
    // cancellation.
    running.value = true
    try {
        (onStart as suspend () -> Unit)()
        val result = try {
            request()
        } catch (e: CancellationException) {
            // Rethrown rather than passed to onError, so cancelling scope never sets failure.
            throw e
        } catch (e: Exception) {
            // Only an explicit false sets failure. A true answer, as from ActionComplete, leaves
            // failure as it was, and onSuccess is skipped in both cases.
            if ((onError as suspend (Throwable) -> Boolean)(e) == false) failure.value = e.message
            return@launch
        }
        (onSuccess as suspend (T) -> Unit)(result)
    } finally {
        running.value = false
    }
}
