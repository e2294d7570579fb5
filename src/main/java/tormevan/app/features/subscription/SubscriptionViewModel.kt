package tormevan.app.features.subscription

import android.content.Context
import androidx.lifecycle.viewModelScope
import ew.ApiResult
import gt.NavigationHelper
import gv.ContentLoader
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mw.BackendException
import mw.FrontendException
import os.UnknownErrorContinuation
import os.UserBackendErrorContinuation
import os.UserFrontendErrorContinuation
import tormevan.app.data.subscription.PurchaseResult
import tormevan.app.data.subscription.Subscription
import tormevan.app.data.subscription.Subscriptions
import us.FetchSubscriptions
import us.SubscriptionRepository
import vq.z0_2
import ww.a_2
import xp.a0_2

public class SubscriptionViewModel(public val repository: SubscriptionRepository) : NavigationHelper() {

    public val content: MutableStateFlow<Any?> = MutableStateFlow(null)
    /**
     * replay = 1 lets a collector that subscribes after loading still receive the latest
     * Subscriptions.
     */
    public val subscriptionEvents: MutableSharedFlow<Subscriptions> = MutableSharedFlow(replay = 1)
    public val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * A reference to an active [Job] of a task
     * that loads the content of this entire screen.
     */
    public var contentJob: Job? = null

    public lateinit var context: Context

    /**
     * Whether the content of this ViewModel was already loaded.
     * While it is set, [getContentIfNotLoaded] does not load the content again.
     */
    public var loaded: Boolean = false

    /** The loaded content, each time it loads, for the screen to show (SubscriptionActions.kt). */
    public val effect: SharedFlow<Subscriptions> get() = subscriptionEvents
    public val loading: StateFlow<Boolean> get() = isLoading
    /** The plan the rider picked, its valid days, and whether the list is the rider's own plan. */
    public val selectedPlan: MutableStateFlow<Subscription?> = MutableStateFlow(null)
    public val days: MutableStateFlow<Int?> = MutableStateFlow(null)
    public val hasActiveSubscription: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /** The answer of the last purchase, until the screen has shown it. */
    public val status: MutableStateFlow<PurchaseResult?> = MutableStateFlow(null)

    public fun getContentIfNotLoaded() {
        // Equivalent to !isLoading.value && !loaded: a load starts only when none is running and
        // no content has been loaded yet.
        if (!(isLoading.value || !isLoading.value && loaded)) {
            // Drops any earlier load so that two loads never write to content at once.
            contentJob?.cancel()
            contentJob = viewModelScope.launch(
                context = z0_2.b,
                block = ContentLoader(this, {
                    repository.execute(FetchSubscriptions(repository, null))
                }, {
                    viewModelScope.launch {
                        // Sets content before emitting, so a collector reacting to the event
                        // already sees the new content.
                        content.value = a0_2.w(it.subscriptions)
                        subscriptionEvents.emit(it)
                    }
                }, {}, this::getContentIfNotLoaded, null)
            )
        }
    }

    /**
     * Runs [request] using [viewModelScope] on a background thread.
     * If the request takes longer than 300 ms,
     * the fullscreen loading indicator will be shown.
     * [request] must not be a suspendable function that never returns,
     * because then I can't guarantee that [fullscreenLoading] will be reset to false.
     *
     * @param request The request to execute
     * @param onSuccess Function to run with the result if [request] finishes successfully
     * @param onFailure Function called if [request] returns an error. Must not perform any long-running jobs.
     * Return [NavigationHelper.ErrorAction.FALSE] if the error should be shown to the user.
     * @param onException Function called if the task ends with an exception
     */
    public fun <T> sendDataAndShowFullscreenLoadingIndicator(
        request: suspend () -> ApiResult<T>,
        onSuccess: (T) -> Unit,
        onFailure: (Throwable) -> NavigationHelper.ErrorAction,
        onException: (Exception) -> Unit): DisposableHandle = viewModelScope.launch(z0_2.b) {
        val waitingForServer = launch {
            delay(300L)
            fullscreenLoading.value = true
        }
        val result = request()
        // Cancelling here stops the delayed flag from being set when the request answers within
        // 300 ms; a slower request has already set it.
        waitingForServer.cancel()
        when (result) {
            is ApiResult.Success -> onSuccess.invoke(result.value)
            is ApiResult.Failure -> if (onFailure(result.error) == NavigationHelper.ErrorAction.FALSE) {
                when (val error = result.error) {
                    is FrontendException -> navigationEvents.send(
                        UserFrontendErrorContinuation {
                            // The retry repeats the whole call with the same callbacks, so every
                            // retry starts a new job and a new 300 ms timer.
                            sendDataAndShowFullscreenLoadingIndicator(
                                request,
                                onSuccess,
                                onFailure,
                                onException
                            )
                        }
                    )
                    is BackendException -> navigationEvents.send(
                        UserBackendErrorContinuation(error)
                    )
                    else -> navigationEvents.send(UnknownErrorContinuation())
                }
            }
        }
    }.invokeOnCompletion {
        // Runs on every completion, whether normal, failed or cancelled, so the indicator set
        // after 300 ms is cleared even when the request throws.
        fullscreenLoading.value = false
        // A CancellationException is also an Exception, so cancelling this job still calls
        // onException.
        if (it is Exception) {
            onException(it)
        } else {
            a_2.c(it)
        }
    }
}
