package app.data.remote

internal class UnlockVehicleAction(
    private val repo: VehicleRepository,
    private val rideId: Int?,
    private val vehicleId: Int?,
    private val userId: Int?,
    private val cashAmount: Int?,
    private val orderId: String?,
    private val currency: String?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // All six values may be null and are forwarded positionally to getVehiclePricing, so their order
        // must match.
        return repo.api.getVehiclePricing(rideId, vehicleId, userId, cashAmount, orderId, currency)
    }
}
