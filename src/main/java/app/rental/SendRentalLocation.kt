/*
 * Asks the data store to ring the rental's vehicle, passing the current coordinates, or null for
 * both when no location is known.
 */
package app.rental

import android.location.Location
import tormevan.app.data.rent.Rental

class SendRentalLocation(
    private val viewModel: ZoneMapViewModel,
    private val rental: Rental,
    private val location: Location?
) {
    suspend operator fun invoke(): Any? {
        return viewModel.dataStore.ringVehicle(
            vehicleId = rental.vehicleId,
            longitude = location?.longitude,
            latitude = location?.latitude
        )
    }
}
