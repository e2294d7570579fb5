/*
 * Rings one vehicle through the repository's API; either coordinate may be null, and the raw
 * result is returned untyped.
 */
package app.data.remote

import tormevan.rider.data.vehicle.VehicleRingBody

internal class RingVehicleAction(
    private val repo: VehicleRepository,
    private val vehicleId: Int,
    private val latitude: Double?,
    private val longitude: Double?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return repo.api.ringVehicle(
            body = VehicleRingBody(vehicleId, latitude, longitude)
        )
    }
}
