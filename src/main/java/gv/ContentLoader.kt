/*
 * A suspend block that a subscription view model launches to load content. It raises isLoading and
 * awaits the request's ApiResult. On success it marks the model loaded and passes the value on; on
 * failure it calls onFailure and sends an error continuation, chosen by the error's type, on
 * navigationEvents.
 */
package gv

import ew.ApiResult
import kotlinx.coroutines.CoroutineScope
import mw.BackendException
import mw.FrontendException
import os.UnknownErrorContinuation
import os.UserBackendErrorContinuation
import os.UserFrontendErrorContinuation
import tormevan.app.features.subscription.SubscriptionViewModel
import kotlin.coroutines.Continuation

/**
 * Loads a screen's content: while [request] runs the screen shows it is loading; its value goes to
 * [onSuccess] and marks the content loaded; a failure goes to [onFailure] and is shown to the rider
 * (no answer with [retry], the server's message, or a general error).
 */
class ContentLoader<T>(
    private val owner: SubscriptionViewModel,
    private val request: suspend () -> ApiResult<T>,
    private val onSuccess: (T) -> Unit,
    private val onFailure: (Throwable) -> Unit,
    private val retry: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.isLoading.value = true
        try {
            when (val result = request()) {
                is ApiResult.Success -> {
                    // loaded is set before onSuccess, so it stays true even if onSuccess throws.
                    owner.loaded = true
                    onSuccess(result.value)
                }
                is ApiResult.Failure -> {
                    // onFailure runs before the event is sent, so its effects are in place when
                    // the screen shows the error.
                    onFailure(result.error)
                    owner.navigationEvents.send(
                        when (val error = result.error) {
                            is FrontendException -> UserFrontendErrorContinuation(retry)
                            is BackendException -> UserBackendErrorContinuation(error)
                            else -> UnknownErrorContinuation()
                        }
                    )
                }
            }
        } finally {
            // finally also runs on cancellation, or when a callback or the send throws, so the
            // loading flag is reset on every exit.
            owner.isLoading.value = false
        }
    }
}
