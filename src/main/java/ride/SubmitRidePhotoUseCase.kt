package ride

import android.location.Location
import app.data.remote.VehicleApi
import tormevan.app.data.vehicle.RideResponse
import tormevan.app.data.vehicle.VehiclePricingResponse
import tormevan.rider.data.vehicle.StartRideResponseSuccess
import tormevan.app.data.tutorial.Tutorials
import tormevan.app.data.vehicle.EndRide
import tormevan.app.data.vehicle.VehicleStatusEndingRideResponse
import tormevan.app.data.vehicle.VehicleStatusResponse
import tutorial.TutorialApi

/**
 * Ride calls of the sharing map: the rider's current ride for the vehicles the map has selected,
 * starting, pausing, continuing and ending a ride, a vehicle's pricing and the how-to steps of
 * starting and ending a ride.
 */
class SubmitRidePhotoUseCase @JvmOverloads constructor(private val vehicleApi: VehicleApi, private val tutorialApi: TutorialApi? = null) {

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

    /** The vehicle whose QR [code] the rider scanned or typed, and whether the rider may ride it from [location]. */
    suspend fun vehicleStatus(code: String, location: Location?): VehicleStatusResponse =
        vehicleApi.getVehicleStatus(0, code, 0, location?.longitude, location?.latitude, null)

    /** Whether the ride on [vehicleId] may end where the rider is, and whether it needs a parking photo. */
    suspend fun endingStatus(vehicleId: Int, location: Location?): VehicleStatusEndingRideResponse =
        vehicleApi.getEndingRideStatus(vehicleId, 1, location?.longitude, location?.latitude)

    /** Ends the ride on [vehicleId] at [location] (and the time it was found). */
    suspend fun endRide(vehicleId: Int, location: Location?): EndRide =
        vehicleApi.endRide(location?.longitude, location?.latitude, ((location?.time ?: 0L) / 1000).toInt(), vehicleId)

    /** The how-to steps of the ride's [flow] (START, END). */
    suspend fun tutorials(flow: String): Tutorials = tutorialApi!!.fetchTutorials(flow)
}
