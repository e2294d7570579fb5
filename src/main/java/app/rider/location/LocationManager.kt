/*
 * Tracks the device's location through the fused location provider and publishes it as state
 * flows. The dependency graph must set dispatcher and context before anything reads the fused
 * client. startLocationUpdates registers one callback at a time, and every result flows through
 * updateLocation into locationUpdates. The updates stop when the caller's scope Job completes, so
 * their lifetime follows the scope that started them.
 */
package app.rider.location

import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import dispatch.TaskDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The device location the app tracks (ServiceFactory case 20, the locationTracker binding). The
 * graph sets [dispatcher] and [context] right after construction, before the object is handed out.
 * The map screen starts the updates (RequestLocationUpdatesLambda) and follows [locationUpdates].
 */
abstract class LocationManager {
    /**
     * Both are lateinit: reading them before the graph sets them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dispatcher: TaskDispatcher
    lateinit var context: Context

    /** Play services' fused location client, made on first use. */
    val fusedClient: Lazy<FusedLocationProviderClient> = lazy { LocationServices.getFusedLocationProviderClient(context) }

    /**
     * Only updateLocation writes this; readers see it through locationUpdates.
     */
    private val location = MutableStateFlow<Location?>(null)

    /** The device's last known place; null until one came. */
    val locationUpdates: StateFlow<Location?> = location.asStateFlow()

    /** Whether location updates run; null before they were asked for. */
    val isActive = MutableStateFlow<Boolean?>(null)
    /**
     * A read-only view of isActive, which stays writable for the code that starts and stops the
     * updates.
     */
    val activeState: StateFlow<Boolean?> = isActive.asStateFlow()

    /** The message of the first failed settings check since the log was last cleared. */
    val lastError = MutableStateFlow<String?>(null)

    /**
     * The callback currently registered; it is cleared when its scope completes.
     */
    private var callback: LocationCallback? = null

    /** Seconds a delayed start waits before the updates begin (DelayedLocationStartLambda). */
    var delaySeconds: Long = 0

    /** Whether a delayed start is still waiting. */
    val isLoading = MutableStateFlow(false)

    /** Whether a delayed start goes on to continuous updates. */
    var isEnabled: Boolean = true

    /** The context the updates' jobs run in: the graph's dispatcher. */
    val source: CoroutineContext get() = dispatcher

    /** The job of the updates a delayed start launched. */
    var job: Job? = null

    /**
     * Resets the error to null, so the next failed check is recorded as the first again.
     */
    fun clearLog() {
        lastError.value = null
    }

    /** A new place of the device; [fromCache] marks the last known one read at start. */
    fun updateLocation(location: Location, fromCache: Boolean) {
        // fromCache does not affect the result: cached and live places are stored alike.
        this.location.value = location
    }

    /** Asks for recurring updates, each handed to [updateLocation], until [scope] ends. */
    fun startLocationUpdates(scope: CoroutineScope) {
        // Removing the earlier callback first keeps at most one callback registered.
        callback?.let { fusedClient.value.removeLocationUpdates(it) }
        val updates = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let { updateLocation(it, false) }
            }
        }
        callback = updates
        // Asks for a high-accuracy update about every 1000 ms.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1_000L).build()
        // Callbacks arrive on the main thread's looper.
        fusedClient.value.requestLocationUpdates(request, updates, Looper.getMainLooper())
        // Removal is tied to the scope's Job; a scope without a Job in its context never triggers
        // it.
        scope.coroutineContext[Job]?.invokeOnCompletion {
            fusedClient.value.removeLocationUpdates(updates)
            // The identity check keeps an older scope's completion from clearing a newer start's
            // callback.
            if (callback === updates) callback = null
        }
    }
}
