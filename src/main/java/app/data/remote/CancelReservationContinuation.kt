/*
 * Sends the reservation DELETE request through the repository's api and returns the decoded
 * response.
 */
package app.data.remote

suspend fun VehicleRepository.cancelReservation() = this.api.cancelVehicleReservation()
