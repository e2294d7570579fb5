/*
 * Queries the scooter status with ending_ride fixed at 0, passing the QR code and payment method
 * through; a null value leaves out that query parameter.
 */
package app.data.remote

suspend fun VehicleRepository.vehicleStatusWithPayment(
    vehicleId: Int,
    qrCode: String?,
    userLongitude: Double?,
    userLatitude: Double?,
    paymentMethodId: String?
) = this.api.getVehicleStatus(vehicleId, qrCode, 0, userLongitude, userLatitude, paymentMethodId)
