// Stand-in for the minified request coroutine of the Compose version's view models (Zg.j_2): runs a request with its start,
// success and failure steps through the view model's BookingDialogs and returns once it is over; a compiled-form
// coroutine body (scope, continuation), as launch takes it.
package Zg

import app.flow5.BookingDialogs
import app.request.launchRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class j_2(
    private val request: suspend () -> Any?,
    private val onSuccess: Any,
    private val onError: Any,
    private val dialogs: BookingDialogs,
    private val onStart: Any,
    private val completion: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { dialogs.launchRequest(scope, onStart, request, onSuccess, onError).join() }
            .startCoroutineUninterceptedOrReturn(continuation)
}
