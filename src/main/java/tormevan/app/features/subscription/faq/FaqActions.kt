/*
 * Loads the FAQ for the screen and keeps its list in step with the view model. `collectItems` asks
 * for the content once, then hands each FAQ that arrives on `contentEvents` to the adapter.
 * `collectState` redraws the list on every `contentState` change. `loadContent` wraps one request:
 * it sets `loadingState` around the request, marks the content loaded on success, and turns
 * failures into one of three error screens sent on `navigationEvents`.
 */
package tormevan.app.features.subscription.faq

import androidx.recyclerview.widget.RecyclerView
import gt.NavigationHelper
import kotlinx.coroutines.CancellationException
import mw.BackendException
import mw.FrontendException
import os.UnknownErrorContinuation
import os.UserBackendErrorContinuation
import os.UserFrontendErrorContinuation
import tormevan.app.data.subscription.Faq

/** Loads the FAQ (once) and lists its questions each time it loads. */
suspend fun FaqFragment.collectItems(list: RecyclerView) {
    viewModel.getContentIfNotLoaded()
    // Each FAQ emitted replaces the adapter's questions. A null adapter drops it.
    viewModel.contentEvents.collect { faq -> adapter?.questions = faq.questions }
}

/** Opens the question at the open index, closing the one open before. */
suspend fun FaqFragment.collectState() {
    // Every emission redraws the whole list, whatever value it carries.
    viewModel.contentState.collect { adapter?.notifyDataSetChanged() }
}

/**
 * Runs [request] while [FaqViewModel.loadingState] is set: its FAQ goes to [onSuccess] and marks
 * the content loaded; a failure the [errorHandler] leaves unhandled is shown to the rider (no
 * answer with [retry], the server's message, or a general error).
 */
suspend fun FaqViewModel.loadContent(
    request: suspend () -> Faq,
    onSuccess: suspend (Faq) -> Unit,
    errorHandler: (Throwable) -> NavigationHelper.ErrorAction,
    retry: () -> Unit,
) {
    // This is set before the request and cleared in the `finally` block, so the flag drops on
    // success, on failure and on cancellation alike.
    loadingState.value = true
    try {
        val faq = request()
        // This is set before `onSuccess` runs, so the content counts as loaded even if `onSuccess`
        // then throws.
        loaded = true
        onSuccess(faq)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled load ends quietly instead of being shown to
        // the rider as an error.
        throw e
    } catch (e: Exception) {
        // An HTTP error becomes a `BackendException` with its status code and message. An
        // `IOException` becomes a `FrontendException`. Any other exception passes on unchanged.
        val error = (e as? retrofit2.HttpException)?.let { BackendException(it.code(), it.message()) }
            ?: (e as? java.io.IOException)?.let { FrontendException(it) } ?: e
        // Only an `ErrorAction.FALSE` answer from the handler shows a screen. Any other answer
        // means the handler has dealt with the error.
        if (errorHandler(error) == NavigationHelper.ErrorAction.FALSE) {
            navigationEvents.send(
                when (error) {
                    is FrontendException -> UserFrontendErrorContinuation(retry)
                    is BackendException -> UserBackendErrorContinuation(error)
                    else -> UnknownErrorContinuation()
                }
            )
        }
    } finally {
        // Runs on every exit path, including a rethrown cancellation.
        loadingState.value = false
    }
}
