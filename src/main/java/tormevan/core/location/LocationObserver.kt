/*
 * Tracks the device location through the fused location provider and exposes state flows for
 * availability, freshness, the last fix and an error, plus an event flow of each fix. Lifecycle
 * callbacks drive it: onCreate stores the owner, onStart and onResume start updates when active is
 * set and fine location permission is granted, and onStop removes the callback when removeOnStop
 * is set. Each result marks location as available, publishes the newest fix through
 * updateLocation, and restarts a timer in the owner's scope. When no result arrives for ten
 * seconds, that timer clears freshness and calls awaitLocationUpdates.
 */
package tormevan.core.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

abstract class LocationObserver(val context: Context) : DefaultLifecycleObserver {

    /**
     * Null until the first location result sets it to true; onResume uses true to request updates
     * directly instead of awaiting them.
     */
    val _availableMutable = MutableStateFlow<Boolean?>(null)
    val available = _availableMutable.asStateFlow()

    /** [available] under the name the map's location alert reads. */
    val isLocationEnabled get() = available

    /**
     * True while the newest fix is under ten seconds old; the callback sets it and its timer
     * clears it.
     */
    val _freshMutable = MutableStateFlow(false)
    val fresh = _freshMutable.asStateFlow()

    val _lastLocationMutable = MutableStateFlow<Location?>(null)
    val lastLocation = _lastLocationMutable.asStateFlow()

    val _errorMutable = MutableStateFlow<Throwable?>(null)
    val error = _errorMutable.asStateFlow()

    /**
     * With no replay and one slot that drops the oldest value, tryEmit never fails and a slow
     * collector sees only the newest fix; late subscribers get nothing until the next fix and read
     * lastLocation instead.
     */
    val _locationEvents = MutableSharedFlow<Location>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val locationFlow = _locationEvents.asSharedFlow()

    /**
     * Set in onCreate; the callback launches its timer in this owner's scope, so a result arriving
     * before onCreate would throw.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Held so that each new error toast cancels the one still showing.
     */
    var toast: Toast? = null
    /**
     * Coroutine running collectLocationUpdates, replaced on every start so repeated starts never
     * leave two collectors.
     */
    private var collectorJob: Job? = null

    override fun onCreate(owner: LifecycleOwner) {
        this.lifecycleOwner = owner
    }

    val fusedClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Asks for high-accuracy fixes every second, and no faster than one per second.
     */
    val locationRequest = LocationRequest.create()
        .apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 1_000L
            fastestInterval = 1_000L
        }

    /**
     * Used as seconds: times 1_000_000_000 it gives 10 s in nanoseconds, and times 1000 it gives a
     * 10 000 ms delay.
     */
    val freshnessMillis: Long = 10L

    val locationCallback = object : LocationCallback() {
        // Staleness timer for the latest result; it is cancelled and relaunched on every result,
        // so it fires only after ten seconds without one.
        private var job: Job? = null
        override fun onLocationResult(result: LocationResult) {
            // Any result, even one with no locations, marks location as available.
            if (available.value != true) {
                logger().d("onLocationResult | set location as available")
                _availableMutable.value = true
            }

            val location = result.locations.lastOrNull() ?: run {
                logger().d("onLocationResult | location is null")
                return
            }

            updateLocation(location)

            if (!fresh.value) {
                // Example: a fix stamped at 100 s of elapsed realtime stays fresh until 110 s, so
                // an older cached fix does not set fresh.
                val isFreshLocation = location.elapsedRealtimeNanos +
                        freshnessMillis * 1_000_000_000 > SystemClock.elapsedRealtimeNanos()

                if (isFreshLocation) {
                    logger().d("onLocationResult | isFreshLocation = true")
                    _freshMutable.value = true
                }
            }

            // Marks the location as stale again when no newer result arrives in time
            job?.cancel()
            job = lifecycleOwner.lifecycleScope.launch {
                delay(freshnessMillis * 1000)
                logger().d("onLocationResult | isFreshLocation = false")
                _freshMutable.value = false
                if (
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Launching in the timer's own scope makes the wait a child of job, so the
                    // next result's job?.cancel() also cancels it.
                    val scope = this
                    scope.launch { awaitLocationUpdates(this@LocationObserver, scope) }
                }
            }
        }
    }

    /**
     * When false, startLocationUpdates returns early and onResume does nothing.
     */
    var active = true
    /**
     * When false, onStop leaves the callback registered.
     */
    var removeOnStop = true

    // DefaultLifecycleObserver

    override fun onStart(owner: LifecycleOwner) {
        // Runs on every start; startLocationUpdates itself checks active and permission.
        startLocationUpdates(owner.lifecycleScope)
    }

    override fun onResume(owner: LifecycleOwner) {
        val scope = owner.lifecycleScope

        if (active) {
            // Once a result has been seen, updates are requested again; before that, and only with
            // permission, awaitLocationUpdates runs in the owner's scope instead.
            if (available.value == true) {
                startLocationUpdates(scope)
            } else {
                if (
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    scope.launch { awaitLocationUpdates(this@LocationObserver, scope) }
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        if (removeOnStop) {
            // Only the callback is removed; collectorJob keeps running until the next start
            // cancels it or its scope ends.
            fusedClient.removeLocationUpdates(locationCallback)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    // Functions

    @SuppressLint("BinaryOperationInTimber")
    open fun updateLocation(location: Location, fromGetLastLocation: Boolean = false) {
        // The timestamp is location.time in whole seconds, for example 12345678 ms logs 12345.
        logger().d(
            "${if (fromGetLastLocation) "Last location" else "onLocationResult"} " +
                    "| location = ${location.latitude}, ${location.longitude}; " +
                    "accuracy = ${location.accuracy}; " +
                    "timestamp = ${(location.time / 1000).toInt()}"
        )
        // The state flow keeps the newest fix for later readers, while the event flow hands it to
        // current collectors.
        _lastLocationMutable.value = location
        _locationEvents.tryEmit(location)
    }

    fun startLocationUpdates(scope: CoroutineScope) {
        if (!active) {
            return
        }

        if (
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            try {
                // The previous collector is cancelled first, so onStart followed by onResume
                // leaves a single collector.
                collectorJob?.cancel()
                collectorJob = scope.launch {
                    collectLocationUpdates(this@LocationObserver)
                }
                // Results arrive on the main looper, so the flows are updated on the main thread.
                fusedClient.requestLocationUpdates(
                    locationRequest, locationCallback, Looper.getMainLooper()
                )
            } catch (e: ApiException) {
                Timber.e(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                toast?.cancel()
                toast = Toast.makeText(
                    context,
                    "Failed to connect to Google Play Services " +
                            "while resuming due to an unknown error.",
                    Toast.LENGTH_SHORT
                ).also {
                    // Lifts the toast 56 dp above the bottom edge; at density 2.0 that is 112
                    // pixels.
                    val offset = (56 * context.resources.displayMetrics.density).toInt()
                    it.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, 0, offset)
                    it.show()
                }
            }
        }
    }

    /**
     * All log lines from this class share the LocationObserver tag.
     */
    fun logger(): Timber.Tree = Timber.tag("LocationObserver")

    /** Each new location as the collector of [locationFlow] hands it on; fromCache marks a stored one. */
    open fun onLocationUpdate(location: Location, fromCache: Boolean) {}
}
