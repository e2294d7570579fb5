/*
 * Runs a sheet click's route check as a launched job, handing the stored controller and sheet to
 * SubscriptionsRouteCheck inside the job's coroutine scope.
 */
package unnamed

import jobs.LaunchedJob
import kotlinx.coroutines.CoroutineScope
import navgraph.RouteController
import surface.SheetHost

/**
 * The launched block of a sheet's click (unnamed.DeferredTask, id 0): the route check over the
 * nav controller and the sheet ([SubscriptionsRouteCheck] does it). Written from its caller.
 */
class SheetNavigationJob(private val controller: RouteController, private val sheet: SheetHost, completion: Any?) : LaunchedJob() {
    override suspend fun run(scope: CoroutineScope) {
        // A new check is built on each run, so no state carries over between runs.
        SubscriptionsRouteCheck(controller, sheet).invoke(scope)
    }
}
