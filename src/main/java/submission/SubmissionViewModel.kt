/*
 * Wraps an injected suspend send function together with a request state holder; submit forwards
 * the text and input unchanged and returns the send function's result.
 */
package submission

import androidx.lifecycle.ViewModel
import app.flow5.BookingDialogs

/**
 * The Compose version's view model of a form that submits an entered text with an input
 * (unnamed.DeferredJob): its requests, and the call that sends them, handed in by its maker.
 * Written from that caller.
 */
class SubmissionViewModel(private val send: suspend (String, String) -> Any?) : ViewModel() {
    val requests = BookingDialogs()

    suspend fun submit(text: String, input: String): Any? = send(text, input)
}
