package app.network.fetch

import android.os.SystemClock
import kotlinx.coroutines.delay

// Waits until the requested time, fetches and stores the result; emits nothing itself.
suspend fun ResponseFetcher<*>.retryCoroutine(delayUntil: Long): Any? {
    // Negative or zero means the target time has passed, so the fetch starts without delay.
    val currentRetryDelay = delayUntil - SystemClock.elapsedRealtime()
    if (currentRetryDelay > 0) {
        delay(currentRetryDelay)
    }
    onRetry?.invoke()
    val request = try {
        onRequest()
    } catch (e: Throwable) {
        handleError(e)
        // Returning null keeps failures out of the result flow, which filters nulls.
        return null
    }
    emitResult(request)
    return null
}
