/*
 * Queries the scooter status with ending_ride fixed at 1 and sends no QR code or payment method.
 */
package app.data.remote

suspend fun VehicleRepository.vehicleStatusEndingRide(
    vehicleId: Int,
    userLongitude: Double?,
    userLatitude: Double?
) = this.api.getEndingRideStatus(vehicleId, 1, userLongitude, userLatitude)
