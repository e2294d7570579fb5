package app.rental

import app.navigation.typecast.resultFlow
import app.network.fetch.ResponseFetcher
import app.rental.api.FinishSuspend
import app.rental.api.ZonesErrorSuspend
import app.rental.api.ZonesRetrySuspend
import app.rental.api.ZonesSuspend

/**
 * Fetches zones with retry and error handlers that share one request state, then collects the
 * result.
 */
class CollectModelDetails(private val viewModel: ZoneMapViewModel) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        val requestState = kotlin.jvm.internal.y_2()
        val responseFetcher = ResponseFetcher(
            ZonesSuspend(
                repository = repository,
                requestProvider = requestState,
                requestBuilder = null),
            repository.dispatcher,
            null,
            FinishSuspend(
                requestBuilder = repository,
                responseParser = null),
            20
        )
        // The same onRetry and requestState objects go to both handlers so retries and errors act
        // on shared state.
        val onRetry = kotlin.jvm.internal.y_2()
        responseFetcher.onRetry = ZonesRetrySuspend(repository, onRetry, requestState, null)
        responseFetcher.onErrorHandler = ZonesErrorSuspend(repository, onRetry, requestState, null)
        // The handlers are set before the result is read, so the first failure already uses them.
        kotlin.jvm.internal.D_2.k0(resultFlow(responseFetcher.result))
    }
}
