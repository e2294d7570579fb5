/*
 * Asks the vehicle store for the vehicle status at the stored location and returns its result
 * untyped.
 */
package app.ride2

import android.location.Location

class SendLocationCoroutine2(
    private val viewModel: VehicleMapViewModel,
    private val tripType: Int,
    private val location: Location?,
    private val sharingCode: String?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Longitude goes before latitude, and a null location sends both as null.
        return viewModel.vehicleStore.getVehicleStatus(
            tripType, null, location?.longitude, location?.latitude, sharingCode
        )
    }
}
