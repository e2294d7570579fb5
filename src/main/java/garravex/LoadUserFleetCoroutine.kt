/*
 * Request step of the launcher. It sends the code currently held in uiState, with the args label,
 * through JoinPrivateFleetCall and returns ResponseFetcher's first result.
 */
package garravex

import app.billing.JoinPrivateFleetCall
import app.billing.ErrorMapper
import app.billing.PurgeCacheCall
import app.network.fetch.ResponseFetcher
import kotlinx.coroutines.flow.first

class LoadUserFleetCoroutine(
    private val viewModel: JoinFleetViewModel
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val joinFleetCall = JoinPrivateFleetCall(
            viewModel.fleetApi,
            viewModel.uiState.value.text,
            viewModel.args.label
        )
        val joinFleetErrorMapper = ErrorMapper(
            viewModel.fleetApi,
            0
        )
        val purgeCacheCall = PurgeCacheCall(
            viewModel.fleetApi
        )
        // The error mapper handles success and the cache purge handles failure; only the first
        // emission is awaited, on the repository's dispatcher.
        return ResponseFetcher(
            onRequest = joinFleetCall::invoke,
            dispatcher = viewModel.fleetApi.dispatcher,
            onSuccess = joinFleetErrorMapper,
            onFailure = purgeCacheCall::invoke
        ).resultFlow.first()
    }
}
