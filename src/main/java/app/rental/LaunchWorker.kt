/*
 * Each call launches one ZoneTracker job in the scope: track() for kind 0, loadPending() for any
 * other kind.
 */
package app.rental

import app.compose.ZoneTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchWorker(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val worker: ZoneTracker
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            scope.launch { worker.track() }
        } else {
            scope.launch { worker.loadPending() }
        }
    }
}
