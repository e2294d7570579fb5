/*
 * Submits the end location for the ride's vehicle, longitude before latitude, and returns the
 * first value the repository's flow emits; requestEndRideLocation hands it to the booking launcher
 * as its submit step.
 */
package app.endride

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.first

class SubmitLocationCoroutine(
    private val viewModel: EndRideViewModel,
    private val latLng: LatLng?,
    private val location: Location?
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        val flow = viewModel.rideRepository.submitLocation(
            latLng?.longitude,
            latLng?.latitude,
            // Fix time in seconds, 0 when no location is known
            (location?.time?.div(1000) ?: 0L).toInt(),
            viewModel.endRideArgs.vehicleId,
        )

        return flow.first()
    }
}
