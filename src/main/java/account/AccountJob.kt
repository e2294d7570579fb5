/*
 * When launched, awaits the view model's access-granted step, which runs the work the view model
 * was built with.
 */
package account

import jobs.LaunchedJob
import kotlinx.coroutines.CoroutineScope

/** The job unnamed.DeferredTask launches when access is granted: the view model's work for it. Written from that caller. */
class AccountJob(private val viewModel: AccountViewModel, completion: Any?) : LaunchedJob() {
    override suspend fun run(scope: CoroutineScope) {
        viewModel.onAccessGranted()
    }
}
