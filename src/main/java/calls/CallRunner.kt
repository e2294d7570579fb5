/*
 * A static pass-through that hands every argument, mask included, unchanged to
 * BookingDialogs.launchRequest and returns that call's Job.
 */
package calls

import app.flow5.BookingDialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A view model's request in its compiled default-arguments form, as unnamed.DeferredJob starts it:
 * the project's request runner (BookingDialogs.launchRequest) does the work.
 */
object CallRunner {
    @JvmStatic
    fun run(requests: BookingDialogs, scope: CoroutineScope, onStart: Any?, request: Any, onSuccess: Any, onError: Any?, onDone: Any?, mask: Int): Job =
        BookingDialogs.launchRequest(requests, scope, onStart, request, onSuccess, onError, onDone, mask)
}
