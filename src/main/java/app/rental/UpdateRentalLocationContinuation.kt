package app.rental

import android.location.Location

/**
 * Sends the current rental's vehicle id; with no location, both coordinates are null instead of
 * failing.
 */
internal suspend fun ZoneMapViewModel.updateRentalLocation(location: Location?, bookingStatus: String) =
    dataStore.getVehicleStatus(
        rentalId = rentalState.value.vehicleId,
        password = null,
        lng = location?.longitude,
        lat = location?.latitude,
        bookingStatus = bookingStatus
    )
