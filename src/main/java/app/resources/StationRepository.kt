package app.resources

import android.content.Context
import app.flow5.RideStateCollector
import dispatch.TaskDispatcher

/**
 * The stations (ServiceFactory case 21, the stationRepository binding): reads them through [api]
 * on [dispatcher] and reports an expired session to [collector]; the location source (case 20)
 * is built over it.
 */
class StationRepository(
    val context: Context,
    val api: ResourcesApi,
    val collector: RideStateCollector,
    val dispatcher: TaskDispatcher,
)
