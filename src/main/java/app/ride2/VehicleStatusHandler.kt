/*
 * Handles a vehicle status response by first returning any selected payment method to the home
 * route. It then passes the status to config together with a shared-ride starter.
 */
package app.ride2

import tormevan.rider.data.vehicle.VehicleStatusResponse

class VehicleStatusHandler(
    private val viewModel: VehicleMapViewModel,
    private val sharingCode: String,
    private val passengers: List<String>
) : suspend (VehicleStatusResponse) -> Unit {
    override suspend fun invoke(status: VehicleStatusResponse) {
        status.selectedPaymentMethod?.let {
            viewModel.navigator.setResult(it, "SelectedPaymentMethodResult", "homeRoute")
        }
        viewModel.config.handleVehicleStatus(status, StartSharedRideCoroutine(viewModel, sharingCode, passengers))
    }
}
