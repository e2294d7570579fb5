package ride

import android.location.Location
import app.data.remote.VehicleApi
import tormevan.app.data.vehicle.RideResponse
import tormevan.app.data.vehicle.VehiclePricingResponse
import tormevan.rider.data.vehicle.StartRideResponseSuccess

/**
 * Ride calls of the sharing map: the rider's current ride for the vehicles the map has selected,
 * starting, pausing and continuing a ride, and a vehicle's pricing.
 */
class SubmitRidePhotoUseCase(private val vehicleApi: VehicleApi) {

    /** The active ride (its vehicles, addons and limits) for [vehicleIds]. */
    suspend fun fetchRideForVehicles(vehicleIds: List<Int>): RideResponse = vehicleApi.getActiveRide(vehicleIds)

    /** Starts the rider's ride on [vehicleId] at [location], paying with [paymentMethodId], with the chosen [addons]. */
    suspend fun startRide(vehicleId: Int, location: Location?, paymentMethodId: String?, addons: List<Int>): StartRideResponseSuccess =
        vehicleApi.startManualRide(vehicleId, location?.longitude, location?.latitude, paymentMethodId, addons)

    /** Pauses the ride on [vehicleId]. */
    suspend fun pause(vehicleId: Int) = vehicleApi.pauseVehicle(vehicleId)

    /** Continues the paused ride on [vehicleId]. */
    suspend fun unpause(vehicleId: Int) = vehicleApi.unpauseVehicle(vehicleId)

    /** The pricing of vehicle [id], or of vehicle model [id] when [isModelId]. */
    suspend fun vehiclePricing(id: Int, isModelId: Boolean): VehiclePricingResponse =
        vehicleApi.getVehiclePricing(id.takeUnless { isModelId }, id.takeIf { isModelId }, null, null, null, null)
}
