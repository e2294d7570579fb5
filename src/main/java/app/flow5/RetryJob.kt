package app.flow5

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [body] while [onFinally] runs in a parallel job that is cancelled once the body
 * ends. The result goes to [onSuccess]. A failure that is not a cancellation goes to
 * [onError]; when that returns false, the error handler of [retryPolicy] handles it.
 */
class RetryJob(
    private val body: suspend () -> Any?,
    private val onSuccess: suspend (Any?) -> Unit,
    private val onError: suspend (Exception) -> Boolean,
    private val retryPolicy: BookingDialogs,
    private val onFinally: suspend () -> Any?,
) {
    suspend fun run(scope: CoroutineScope) {
        // Starts before the body so both run at once.
        val handle = scope.launch(block = RideWorkerJob(onFinally))
        var e: Exception? = null
        try {
            val r = body()
            // Cancelled before the result is delivered, so the parallel job never outlives the
            // body.
            handle.cancel(null)
            onSuccess(r)
        } catch (ex: Exception) {
            e = ex
            handle.cancel(null)
            when {
                // Cancellation is rethrown by nobody and passed to no handler; it just ends the
                // run.
                e is CancellationException -> return
                // A true result means the caller handled the error and the policy handler is
                // skipped.
                onError(e) -> Unit
                else -> retryPolicy.errorHandler.handle(e)
            }
        }
    }
}
