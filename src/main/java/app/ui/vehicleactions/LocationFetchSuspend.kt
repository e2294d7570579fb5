/*
 * Rings this screen's vehicle through the vehicle repository, sending the latest emitted device
 * location. When no location has been emitted yet, both coordinates are passed as null. A
 * non-Location value fails the cast.
 */
package app.ui.vehicleactions

import android.location.Location

class LocationFetchSuspend(private val it: MoreVehicleActionsViewModel) {
    suspend operator fun invoke() =
        run {
            val v = it
            val lastLocation = v.locationProvider.locationUpdates.value as Location?
            val longitude = lastLocation?.longitude
            val latitude = lastLocation?.latitude
            // ringVehicle awaits only the first answer; later emissions are ignored.
            v.vehicleService.ringVehicle(
                v.args.vehicleId,
                latitude,
                longitude
            )
        }
}
