/*
 * Captures the pricing query's six optional arguments at construction and passes them on
 * unchanged, nulls included, to getVehiclePricing when invoked; each invocation sends the same
 * request again.
 */
package vehicles

import app.data.remote.VehicleRepository
import kotlin.coroutines.Continuation
import tormevan.app.data.vehicle.VehiclePricingResponse

/**
 * Asks for the pricing of a vehicle or a vehicle model, for a pickup and return zone and dates
 * when given (user/vehicle/pricing). [continuation] is the compiled lambda's own, unused here.
 */
class VehiclePricingLoader(
    private val repository: VehicleRepository,
    private val vehicleId: Int?,
    private val modelId: Int?,
    private val pickupZoneId: Int?,
    private val returnZoneId: Int?,
    private val pickupDate: String?,
    private val returnDate: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> VehiclePricingResponse {
    /**
     * The order must match getVehiclePricing's parameters (vehicle, model, pickup zone, return
     * zone, pickup date, return date); swapping the two zone ids or the two dates would still
     * compile.
     */
    override suspend fun invoke(): VehiclePricingResponse =
        repository.api.getVehiclePricing(vehicleId, modelId, pickupZoneId, returnZoneId, pickupDate, returnDate)
}
