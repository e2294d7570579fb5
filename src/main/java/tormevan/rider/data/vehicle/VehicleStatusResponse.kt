package tormevan.rider.data.vehicle

import tormevan.app.data.vehicle.Vehicle

/**
 * The Compose version's answer about a vehicle the rider wants to ride: what stands in the way
 * (an action for another flow, identity verification with its data, a payment method or a top-up)
 * with the server's message, or whether the rider can ride it, the vehicle and the payment method
 * the server chose.
 */
class VehicleStatusResponse(
    @JvmField val message: String? = null,
    @JvmField val actionRequired: Boolean = false,
    @JvmField val idVerificationRequired: Boolean? = null,
    @JvmField val verificationData: String? = null,
    @JvmField val paymentRequired: Boolean = false,
    @JvmField val topUpRequired: Boolean = false,
    @JvmField val canRide: Boolean? = null,
    @JvmField val vehicle: Vehicle? = null,
    @JvmField val selectedPaymentMethod: SelectedPaymentMethod? = null,
)
