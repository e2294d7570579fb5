package app.rider.location

import android.content.Context
import dispatch.TaskDispatcher

/**
 * The device location the app tracks (ServiceFactory case 20, the locationTracker binding). The
 * graph sets [dispatcher] and [context] right after construction, before the object is handed out.
 */
abstract class LocationManager {
    lateinit var dispatcher: TaskDispatcher
    lateinit var context: Context
}
