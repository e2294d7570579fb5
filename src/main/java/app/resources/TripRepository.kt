package app.resources

import android.content.Context
import app.flow5.RideStateCollector
import dispatch.TaskDispatcher

/**
 * The rider's trips (ServiceFactory case 5): reads them through [api] on [dispatcher] and reports
 * an expired session to [collector].
 */
class TripRepository(
    val context: Context,
    val api: ResourcesApi,
    val collector: RideStateCollector,
    val dispatcher: TaskDispatcher,
)
