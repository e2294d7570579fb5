// Stand-in for the minified request launcher of the Compose version's view models (default-arguments form of BookingDialogs.launchRequest).
package Zg

import app.flow5.BookingDialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object k_2 {
    /** Launches [request] on [scope] with its steps; bit 2 of [mask] leaves out the start step. */
    @JvmStatic
    fun a(dialogs: BookingDialogs, scope: CoroutineScope, onStart: Any?, request: Any, onSuccess: Any, onError: Any?, onDone: Any?, mask: Int): Job =
        BookingDialogs.launchRequest(dialogs, scope, onStart, request, onSuccess, onError ?: NoHandler, onDone, mask)

    /** No failure step: the failure's message is shown. */
    private val NoHandler: suspend (Throwable) -> Boolean = { false }
}
