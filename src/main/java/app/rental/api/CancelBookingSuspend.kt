/*
 * Cancels the current booking, and the cancel endpoint takes no request body.
 */
package app.rental.api

internal suspend fun CarListApi.CancelBookingSuspend() = rentalApi.cancelBooking()
