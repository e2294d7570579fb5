/*
 * Adapts the end-ride location check to the LaunchedJob shape, so the finish can be launched like
 * any other job.
 */
package finish

import app.endride.CheckLocationCoroutine
import app.endride.EndRideViewModel
import jobs.LaunchedJob
import kotlinx.coroutines.CoroutineScope

/**
 * The end-ride screen's launched finish (unnamed.DeferredTask, id 10): the location check of
 * [CheckLocationCoroutine] with [isLocationGranted], which ends the ride through the vehicle
 * repository or opens the location prompt.
 */
class FinishRideJob(
    private val viewModel: EndRideViewModel,
    private val isLocationGranted: () -> Boolean,
    completion: Any?,
) : LaunchedJob() {
    override suspend fun run(scope: CoroutineScope) {
        // A fresh CheckLocationCoroutine is built on each run, so no check state carries over
        // between launches; it runs in the scope the job is handed.
        CheckLocationCoroutine(viewModel, isLocationGranted).invoke(scope)
    }
}
