/*
 * Submits an issue report for vehicleId through the repository's API, returning the raw result
 * untyped.
 */
package app.data.remote

import tormevan.rider.data.vehicle.VehicleIssuesBody

internal class ReportIssuesAction(
    private val repo: VehicleRepository,
    private val vehicleId: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return repo.api.submitVehicleIssues(VehicleIssuesBody(vehicleId))
    }
}
