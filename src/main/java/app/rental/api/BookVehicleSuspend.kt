/*
 * Books a vehicle by copying each argument one-to-one into a BookVehicleBody and posting it to
 * bookVehicle, returning the success response.
 */
package app.rental.api

import tormevan.rider.data.rent.BookVehicleBody

/**
 * operatorPhone may be null and is passed through unchanged, while from and to become bookingFrom
 * and bookingTo.
 */
internal suspend fun CarListApi.BookVehicleSuspend(
    vehicleModelId: Int,
    fleetId: Int,
    from: String,
    to: String,
    numberOfSeats: Int,
    equipmentIds: List<Int>,
    operatorLocale: String,
    operatorPhone: Int?,
    paymentMethod: Int
) = rentalApi.bookVehicle(
    BookVehicleBody(
        vehicleModelId = vehicleModelId,
        fleetId = fleetId,
        bookingFrom = from,
        bookingTo = to,
        numberOfSeats = numberOfSeats,
        equipmentIds = equipmentIds,
        operatorLocale = operatorLocale,
        operatorPhone = operatorPhone,
        paymentMethod = paymentMethod
    )
)
