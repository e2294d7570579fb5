/*
 * Fetches the current ride from the service without sending any arguments.
 */
package app.rental.api

internal suspend fun CarListApi.CurrentRideSuspend() = rentalApi.currentRide()
