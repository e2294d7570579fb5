/*
 * Posts the fleet and date range to availableModels, with the one zoneId filling both the pickup
 * and return location.
 */
package app.rental.api

import tormevan.rider.data.rent.AvailableCarsBody

internal suspend fun CarListApi.AvailableCarsSuspend(
    zoneId: Int,
    fleetId: Int,
    from: String,
    to: String,
    numberOfSeats: Int
) = rentalApi.availableModels(
    AvailableCarsBody(
        pickupLocation = zoneId,
        returnLocation = zoneId,
        pickupDate = from,
        returnDate = to,
        fleetId = fleetId
    )
)
