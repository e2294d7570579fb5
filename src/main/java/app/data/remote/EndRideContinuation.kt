/*
 * Passes location, location timestamp and vehicle id unchanged to the form-encoded end-ride
 * request and returns its response.
 */
package app.data.remote

suspend fun VehicleRepository.endRide(
    userLongitude: Double?,
    userLatitude: Double?,
    userLocationTimestamp: Int,
    vehicleId: Int
) = this.api.endRide(userLongitude, userLatitude, userLocationTimestamp, vehicleId)
