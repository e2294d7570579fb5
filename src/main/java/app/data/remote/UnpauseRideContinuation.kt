/*
 * Posts the vehicle id as a form field to the unpause endpoint; Retrofit leaves out a null id.
 */
package app.data.remote

suspend fun VehicleRepository.unpauseRide(vehicleId: Int?) = this.api.unpauseVehicle(vehicleId)
