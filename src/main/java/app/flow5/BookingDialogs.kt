/*
 * Every launcher here forwards to launchRequest with the instance's own running and failure flows,
 * and fills in the steps a caller leaves out. NoStart replaces a missing start step, and
 * NoErrorStep, which only returns false, replaces a missing error step. Variants that take a final
 * step attach it to the returned Job with invokeOnCompletion, so it runs after success, failure or
 * cancellation alike. The companion's static forms take the instance as their first argument. The
 * mask form also treats a null start, error or done argument as left out, whatever the mask says.
 */
package app.flow5

import app.request.launchRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A screen's requests with what they show around them (app.request.launchRequest): whether one is
 * running, and the message of the last one that failed until the screen has shown it. Each view
 * model gets its own.
 */
class BookingDialogs {
    /**
     * Starts false, so a screen shows no progress before its first request. None of this class's
     * own methods write it.
     */
    val running = MutableStateFlow(false)
    /**
     * Null means there is nothing to show. It is set from a Throwable's message, which may itself
     * be null, so an error without a message also reads as no failure.
     */
    val failure = MutableStateFlow<String?>(null)

    /** Takes the errors that a job's own handler leaves (RetryJob): their message becomes the failure shown. */
    val errorHandler = ErrorHandler()

    /**
     * Inner, so each handler writes the failure flow of the BookingDialogs instance that created
     * it.
     */
    inner class ErrorHandler {
        fun handle(e: Throwable) {
            // Each error replaces the previous message rather than queueing behind it, so only the
            // latest failure is kept.
            failure.value = e.message
        }
    }

    /** A request of the Compose version's view models, its steps in the order they hand them (see [launchRequest]). */
    fun launch(scope: CoroutineScope, onStart: Any, request: suspend () -> Any?, onSuccess: Any, onError: Any): Job =
        launchRequest(scope, onStart, request, onSuccess, onError)

    /** A request with its start step, whose result goes to [onSuccess] and after which [onComplete] runs, however it ended (the ride history's invoice download). */
    fun launch(scope: CoroutineScope, onStart: suspend () -> Unit, request: suspend () -> Any?, onSuccess: suspend (Any?) -> Unit, onComplete: () -> Any?): Job =
        launchRequest(scope, onStart, request, onSuccess, NoErrorStep).also { job -> job.invokeOnCompletion { onComplete() } }

    /** A request whose result goes to [onSuccess] and after which [onFinally] runs, however it ended (the start-ride screen's). */
    fun launch(scope: CoroutineScope, body: suspend () -> Any?, onSuccess: Any, onFinally: () -> Any?): Job =
        launchRequest(scope, NoStart, body, onSuccess, NoErrorStep).also { job -> job.invokeOnCompletion { onFinally() } }

    /** A request whose result goes to [onSuccess], a failure to [onError] (the promo code's submit). */
    fun launch(scope: CoroutineScope, block: suspend () -> Any?, onSuccess: Any, onError: Any): Job =
        launchRequest(scope, NoStart, block, onSuccess, onError)

    /** A request of the end-ride view model: [submitLocation]'s result goes to [onSuccess], a failure to [onError] and the screen. */
    fun process(scope: CoroutineScope, submitLocation: suspend () -> Any?, onSuccess: (Any?) -> Unit, onError: (Throwable) -> Unit): Job {
        // Wraps the plain callback in the suspend success step that launchRequest takes.
        val success: suspend (Any?) -> Unit = { onSuccess(it) }
        // Reports the error to the caller and then returns false, the same answer NoErrorStep
        // gives, so the launcher gets the answer it would get with no error step.
        val error: suspend (Throwable) -> Boolean = { onError(it); false }
        // Passes an empty start step, so nothing runs before submitLocation.
        return launchRequest(scope, suspend {}, submitLocation, success, error)
    }

    /**
     * Static entry points that take the instance as a parameter. They differ only in which steps
     * they pass and whether a final step is hooked onto the Job's completion. NoErrorStep and
     * NoStart are private here, so only these forms and the instance launchers can substitute
     * them.
     */
    companion object {
        /** A request on [sessionState]: [submit]'s result goes to [onPrompt], a failure to [onComplete] (the ride screen's state gate). */
        @JvmStatic
        fun execute(sessionState: BookingDialogs, scope: CoroutineScope, submit: suspend () -> Any?, onPrompt: Any, onComplete: Any): Job =
            sessionState.launchRequest(scope, NoStart, submit, onPrompt, onComplete)

        /** [launch] on [dialogs], as the compiled-form view models call it. */
        @JvmStatic
        fun show(dialogs: BookingDialogs, scope: CoroutineScope, onStart: Any, request: suspend () -> Any?, onSuccess: Any, onError: Any): Job =
            dialogs.launch(scope, onStart, request, onSuccess, onError)

        /**
         * [launchRequest] as compiled-form Java calls it (its default-arguments form): bit 2 of
         * [mask] leaves out the start step, bit 16 the error step, bit 32 the step run once the
         * request is over ([onDone]).
         */
        @JvmStatic
        fun launchRequest(dialogs: BookingDialogs, scope: CoroutineScope, onStart: Any?, request: Any, onSuccess: Any, onError: Any?, onDone: Any?, mask: Int): Job =
            dialogs.launchRequest<Any?>(scope, if (mask and 2 != 0 || onStart == null) NoStart else onStart, request as suspend () -> Any?, onSuccess,
                if (mask and 16 != 0 || onError == null) NoErrorStep else onError)
                .also { job -> if (mask and 32 == 0 && onDone != null) job.invokeOnCompletion { (onDone as () -> Unit)() } }

        /** A request on [dialogs] whose result goes to [onSuccess], a failure to [onError]; [onFinish] runs once it is over (the loyalty level's join). */
        @JvmStatic
        fun runRequest(dialogs: BookingDialogs, scope: CoroutineScope, request: suspend () -> Any?, onSuccess: Any, onError: Any, onFinish: () -> Any?): Job =
            dialogs.launchRequest(scope, NoStart, request, onSuccess, onError).also { job -> job.invokeOnCompletion { onFinish() } }

        /** [launchRequest] under the name the tutorial's view model calls it by. */
        @JvmStatic
        fun request(dialogs: BookingDialogs, scope: CoroutineScope, onStart: Any?, request: Any, onSuccess: Any, onError: Any?, onDone: Any?, mask: Int): Job =
            launchRequest(dialogs, scope, onStart, request, onSuccess, onError, onDone, mask)

        /** A request on [dialogs] whose result goes to [onSuccess], a failure to [onError]; [onFinish] runs once it is over (the scheduled ride's cancel). */
        @JvmStatic
        fun showDialog(dialogs: BookingDialogs, scope: CoroutineScope, onSuccess: Any, request: suspend () -> Any?, onError: Any, onStart: Any?, onFinish: () -> Any?): Job =
            dialogs.launchRequest(scope, onStart ?: NoStart, request, onSuccess, onError).also { job -> job.invokeOnCompletion { onFinish() } }

        /** The error step left out: the failure's message is kept for the screen. */
        private val NoErrorStep: suspend (Throwable) -> Boolean = { false }

        /** The start step left out: nothing runs before the request. */
        private val NoStart: suspend () -> Unit = {}
    }
}
