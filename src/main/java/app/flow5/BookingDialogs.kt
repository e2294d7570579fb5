package app.flow5

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A screen's requests with what they show around them (app.request.launchRequest): whether one is
 * running, and the message of the last one that failed until the screen has shown it. Each view
 * model gets its own.
 */
class BookingDialogs {
    val running = MutableStateFlow(false)
    val failure = MutableStateFlow<String?>(null)

    /** Takes the errors that a job's own handler leaves (RetryJob): their message becomes the failure shown. */
    val errorHandler = ErrorHandler()

    inner class ErrorHandler {
        fun handle(e: Throwable) {
            failure.value = e.message
        }
    }
}
