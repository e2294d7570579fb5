/*
 * A suspend step that only asks the view model's vehicle store to reload its state. The coroutine
 * scope it is handed and its continuation are both ignored.
 */
package app.home

import app.data.remote.reloadState
import app.ride2.VehicleMapViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home map's start (app.home.HomeViewModel is the home map's view model, VehicleMapViewModel):
 * the vehicle store loads the rider's rides again. Written from its caller
 * (app.ride.state.DispatchLambda): the first commit lacks it.
 */
class HomeLoadJob(private val viewModel: VehicleMapViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.vehicleStore.reloadState()
    }
}
