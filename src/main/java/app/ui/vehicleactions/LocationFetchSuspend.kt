package app.ui.vehicleactions

import android.location.Location
import kotlinx.coroutines.flow.first

class LocationFetchSuspend(private val it: MoreVehicleActionsViewModel) {
    suspend operator fun invoke() =
        run {
            val v = it
            // With no known location, longitude and latitude are both sent as null.
            val lastLocation = v.locationProvider.location.value as Location?
            val longitude = lastLocation?.longitude
            val latitude = lastLocation?.latitude
            // Only the first emitted value is awaited; later emissions are ignored.
            v.vehicleService.ringVehicle(
                v.args.vehicleId,
                longitude,
                latitude
            ).first()
        }
}
