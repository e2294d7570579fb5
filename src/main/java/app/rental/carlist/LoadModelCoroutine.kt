package app.rental.carlist

import app.fleet.FleetStatus
import app.network.fetch.ResponseFetcher
import app.rental.api.ModelDetailsSuspend
import app.rental.api.ResetSuspend
import kotlinx.coroutines.flow.first
import tormevan.app.data.rent.ModelDetailsBody

/**
 *  Fetches the model details for [index] and suspends until a result is available.
 *
 *  Uses the first emitted [FleetStatus] to build the request and returns the first
 *  result emitted by the [ResponseFetcher].
 *
 *  @property index The car model index to load.
 */
internal class LoadModelCoroutine(private val viewModel: RentalCarListViewModel, private val index: Int) {

    suspend operator fun invoke(): Any? {
        // Suspends until the flow emits. A first value that is not a FleetStatus throws
        // ClassCastException.
        val fleetStatus = viewModel.dispatchers.getSource().first() as FleetStatus

        val result = ResponseFetcher(
            onRequest = { viewModel.carListApi.ModelDetailsSuspend(
                CarModelDetailsLambda(viewModel, index, fleetStatus, null) as suspend () -> ModelDetailsBody) },
            dispatcher = viewModel.carListApi.dispatcher,
            onFailure = { viewModel.carListApi.ResetSuspend() })
        // Later emissions are ignored. A flow that completes without emitting makes first() throw
        // NoSuchElementException.
        return result.resultFlow.first()
    }
}
