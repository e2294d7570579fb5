package app.rider.location

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * Represents a lambda expression for requesting location updates using the
 * Google Fused Location Provider API.
 */
/**
 * Checks the location settings and starts location updates.
 *
 * Steps:
 * 1. Checks the device location settings for a high accuracy request.
 * 2. Marks location updates as active if they are not active yet.
 * 3. Starts location updates in [scope].
 *
 * On failure location updates are marked inactive; for an [ApiException] its
 * status is passed to [onError], or stored as the last error if none is set.
 *
 * @param scope Scope in which the location updates are started.
 * @param onError Lambda executed upon an [ApiException].
 */
internal class RequestLocationUpdatesLambda(
    private val locationManager: LocationManager,
    val scope: CoroutineScope,
    val onError: ((Any?) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    /**
     * A 1 ms interval and minimum interval ask for updates as often as the provider will deliver
     * them.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1L)
            .setMinUpdateIntervalMillis(1L)
            .build()
        val settingsRequestBuilder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
        try {
            // Make sure the device location settings satisfy the request
            val settingsClient = LocationServices.getSettingsClient(locationManager.context)
            // await throws when the settings check fails, so updates are never started unless the
            // check passes.
            settingsClient.checkLocationSettings(settingsRequestBuilder.build()).await()

            // Clearing the log and setting isActive happen only on the first transition to active,
            // not on repeated calls.
            if (locationManager.activeState.value != true) {
                locationManager.clearLog()
                locationManager.isActive.value = true
            }

            // Request recurring location updates
            locationManager.startLocationUpdates(scope)
        } catch (e: Exception) {
            // Any exception, not only ApiException, resets the log and marks updates inactive.
            locationManager.clearLog()
            locationManager.isActive.value = false
            if (e is ApiException) {
                // statusMessage may be null, so onError or lastError can receive null.
                val value = e.status.statusMessage
                // Handle the error by calling onError if not null, else check lastError value.
                if (onError != null) {
                    onError(value)
                } else {
                    // Without a callback an existing lastError is kept; only the first error is
                    // recorded until it is cleared.
                    locationManager.lastError.let { lastErrorValue ->
                        if (lastErrorValue.value == null) {
                            // Assign a new value to lastError if it's currently null.
                            locationManager.lastError.value = value
                        }
                    }
                }
            }
        }
    }
}
