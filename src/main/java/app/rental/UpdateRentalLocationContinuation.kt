/*
 * Requests the status of the current rental's vehicle, passing coordinates only when a location is
 * given. It throws if no rental is held.
 */
package app.rental

import android.location.Location

internal suspend fun ZoneMapViewModel.updateRentalLocation(location: Location?, bookingStatus: String) =
    dataStore.getVehicleStatus(
        rentalState.value!!.vehicleId,
        null,
        location?.longitude,
        location?.latitude,
        bookingStatus
    )
