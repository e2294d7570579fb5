package app.rider.location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DelayedLocationStartLambda(
    val locationManager: LocationManager
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        // Delay for the configured number of seconds
        delay(locationManager.delaySeconds * 1000) // Convert seconds to milliseconds
        locationManager.clearLog()

        // Set isLoading state to false
        locationManager.isLoading.value = false
        // Only proceed if continuous updates are enabled
        if (locationManager.isEnabled) {
        // Launch the job for fetching location updates
            // Coroutine on the IO dispatcher
            val locationJob = CoroutineScope(locationManager.source)
            locationManager.job = locationJob.launch(Dispatchers.IO, block = locationManager::startLocationUpdates)
        }
        return Unit
    }
}
