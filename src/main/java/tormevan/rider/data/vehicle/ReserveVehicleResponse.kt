package tormevan.rider.data.vehicle

/**
 * The Compose version's answer to a reservation: what stands in its way (identity verification with
 * its id, sharing, a top-up or a payment method) with the server's message, or how long the
 * reservation holds and when it was made (elapsed-realtime milliseconds).
 */
class ReserveVehicleResponse(
    @JvmField val message: String? = null,
    @JvmField val idVerificationRequired: Boolean? = null,
    @JvmField val userVerificationId: String? = null,
    @JvmField val sharingRequired: Boolean = false,
    @JvmField val topUpRequired: Boolean = false,
    @JvmField val paymentRequired: Boolean = false,
    @JvmField val reservationDuration: Int? = null,
    @JvmField val timestamp: Long = 0L,
)
