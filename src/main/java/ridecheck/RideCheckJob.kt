/*
 * A LaunchedJob that, when run, builds an EndRideFlowJob from the view model and the location
 * check, then runs it.
 */
package ridecheck

import app.ride.endphoto.EndRideFlowJob
import app.ride.endphoto.EndRidePhotoViewModel
import jobs.LaunchedJob
import kotlinx.coroutines.CoroutineScope

/**
 * The end-ride photo screen's launched finish once the last photo is taken (unnamed.DeferredTask,
 * id 11): [EndRideFlowJob] with [isLocationGranted], which ends the ride with the photos or opens
 * the location prompt.
 */
class RideCheckJob(
    private val viewModel: EndRidePhotoViewModel,
    private val isLocationGranted: () -> Boolean,
    completion: Any?,
) : LaunchedJob() {
    override suspend fun run(scope: CoroutineScope) {
        // A new EndRideFlowJob is made on each run. isLocationGranted is handed over as a
        // function, not as a value read now.
        EndRideFlowJob(viewModel, isLocationGranted).run()
    }
}
