/*
 * Extends the booking with the given id by posting an ExtendBookingBody.
 */
package app.rental.api

import tormevan.rider.data.rent.ExtendBookingBody

internal suspend fun CarListApi.ExtendBookingSuspend(bookingId: String) = rentalApi.extendBooking(
    ExtendBookingBody(bookingId)
)
