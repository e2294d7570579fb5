/*
 * Adapts the help view model's suspend openHelp to a LaunchedJob. Each run opens help once with
 * the context captured at construction.
 */
package help

import android.content.Context
import jobs.LaunchedJob
import kotlinx.coroutines.CoroutineScope

/** The job unnamed.DeferredTask launches for help: the view model opens it from [context]. Written from that caller. */
class HelpJob(private val viewModel: HelpViewModel, private val context: Context, completion: Any?) : LaunchedJob() {
    override suspend fun run(scope: CoroutineScope) {
        viewModel.openHelp(context)
    }
}
