/*
 * Reports a failure to the view model's errorHandler, then posts a retry deadline on the fetcher's
 * retryAt channel, measured on the elapsedRealtime clock.
 */
package app.ride2

import android.os.SystemClock
import app.network.fetch.ResponseFetcher

class ErrorRecoveryLambda(
    private val viewModel: ShareViewModel,
    private val responseFetcher: ResponseFetcher<*>,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        viewModel.errorHandler.handle(error)
        // Allow the next attempt five seconds from now
        responseFetcher.retryAt.trySend(SystemClock.elapsedRealtime() + 5000L)
    }
}
