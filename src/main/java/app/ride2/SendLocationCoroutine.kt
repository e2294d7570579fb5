/*
 * Rings the vehicle, passing longitude before latitude, and a null location sends both as null.
 */
package app.ride2

import android.location.Location
import app.data.remote.VehicleRepository

private suspend fun sendLocationCoroutine(
    repository: VehicleRepository,
    vehicleId: Int,
    location: Location?
) = repository.ringVehicle(
    vehicleId,
    location?.longitude,
    location?.latitude
)
