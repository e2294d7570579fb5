package ride

import app.data.remote.VehicleApi
import tormevan.app.data.vehicle.RideResponse

/**
 * Ride calls of the sharing map: the rider's current ride for the vehicles the map has selected.
 */
class SubmitRidePhotoUseCase(private val vehicleApi: VehicleApi) {

    /** The active ride (its vehicles, addons and limits) for [vehicleIds]. */
    suspend fun fetchRideForVehicles(vehicleIds: List<Int>): RideResponse = vehicleApi.getActiveRide(vehicleIds)
}
