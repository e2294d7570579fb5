/*
 * Turns the scan screen's flag on as the launched step's only work. The step never turns the flag
 * off itself, so the flag stays on until the launcher's completion handler runs.
 */
package app.ride.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The scan screen's step launched by [ScanCodeLaunchLambda]: the view model's flag is on while it
 * runs (the launcher's completion handler, DispatchLambda 0, turns it off). Written from its caller:
 * the first commit lacks it.
 */
class ResultFlowCollector(private val viewModel: ScanCodeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.flagState.value = true
    }
}
