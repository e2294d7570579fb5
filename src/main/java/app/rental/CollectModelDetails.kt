/*
 * Runs a one-shot zone request as a suspend function of a coroutine scope: it reads the fleet id,
 * wires repository callbacks into a ResponseFetcher and waits for its first result.
 */
package app.rental

import app.network.fetch.ResponseFetcher
import app.rental.api.FinishSuspend
import app.rental.api.ZonesErrorSuspend
import app.rental.api.ZonesRetrySuspend
import app.rental.api.ZonesSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CollectModelDetails(private val viewModel: ZoneMapViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // The zones lambda captures this id, which is read once, rather than reading it again on
        // each call.
        val fleetId = viewModel.zoneRequestSource.fetchId()
        val responseFetcher = ResponseFetcher(
            { repository.ZonesSuspend(fleetId) },
            repository.dispatcher,
            null,
            { repository.FinishSuspend() },
        )
        responseFetcher.onRetry = { repository.ZonesRetrySuspend() }
        responseFetcher.onErrorHandler = { repository.ZonesErrorSuspend(it) }
        // Suspends until the first emitted result and discards it.
        responseFetcher.resultFlow.first()
    }
}
