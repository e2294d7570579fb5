package app.rider.location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * Represents a lambda for fetching the last known location of a device.
 *
 * The function makes an asynchronous request to the fused location client to fetch
 * the last known location. If the location is not null, it updates the location.
 */
internal class FetchLastLocationLambda(
    private val locationManager: LocationManager
) : suspend (CoroutineScope) -> Any? {
/**
* Fetches the last known location using the FusedLocationProviderClient API.
* It first retrieves the fusedClient instance from the locationManager, then
* awaits its last location. If a location is retrieved, it updates the current location.
*/
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        // lastLocation can complete with null when no location is known; then nothing is updated
        // and Unit is still returned.
        locationManager.fusedClient.value.lastLocation
            .await()
            ?.let { updateLocation ->
                locationManager.updateLocation(updateLocation, true)
            }
        return Unit
    }
}
