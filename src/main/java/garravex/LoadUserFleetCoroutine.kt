package garravex

import app.billing.JoinPrivateFleetCall
import app.billing.ErrorMapper
import app.billing.PurgeCacheCall
import app.network.fetch.ResponseFetcher
import kotlinx.coroutines.flow.first

class LoadUserFleetCoroutine(
    private val viewModel: JoinFleetViewModel
) : suspend () -> Any? {
    /**
     * Reads the access code from uiState, which holds the field's text as last collected.
     */
    override suspend fun invoke(): Any? {
        val joinFleetCall = JoinPrivateFleetCall(
            networkManager = viewModel.fleetApi,
            accessCode = viewModel.uiState.value.text,
            shareCode = viewModel.args.label,
            null
        )
        val joinFleetErrorMapper = ErrorMapper(
            externalResponseHandler = viewModel.fleetApi,
            0
        )
        val purgeCacheCall = PurgeCacheCall(
            networkManager = viewModel.fleetApi,
            null
        )
        // Only the first emitted result is returned; the flow is not collected further.
        return ResponseFetcher(
            query = joinFleetCall,
            dispatcher = viewModel.fleetApi.dispatcher,
            rxjava = joinFleetErrorMapper,
            debugSettings = purgeCacheCall
        ).resultFlow.first()
    }
}
