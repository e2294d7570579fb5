/*
 * Forwards the ride id, optional rating and optional comment to VehicleApi.rateRide and returns
 * its result.
 */
package rating

import app.data.remote.VehicleApi

/** Sends the rider's rating of an ended ride. */
class RateUseCase(private val vehicleApi: VehicleApi) {
    suspend fun rate(rideId: Int, rating: Int?, comment: String?) = vehicleApi.rateRide(rideId, rating, comment)
}
