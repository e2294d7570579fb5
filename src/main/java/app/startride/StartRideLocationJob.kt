package app.startride

import com.google.android.gms.maps.model.LatLng

/** Starts the ride with the vehicle, the given position and the ride arguments. */
class StartRideLocationJob(
    private val viewModel: StartRideViewModel,
    private val latLng: LatLng?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val r = viewModel
        val z = r.rideApi
        // Both are null when no position is known.
        return z.startRide(
            r.args.vehicleId,
            latLng?.latitude,
            latLng?.longitude,
            r.args.rideOption,
            r.args.rideExtras,
        )
    }
}
