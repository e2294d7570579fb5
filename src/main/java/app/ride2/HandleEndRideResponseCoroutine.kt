/*
 * Turns an end-ride vehicle-status response into navigation. A RIDE_ENDED status posts a result
 * toward the home route; otherwise, when ending is allowed and a vehicle is present, end-ride
 * arguments go either to the share state or to the end-ride route. Every other case shows the
 * message in an error dialog.
 */
package app.ride2

import app.endride.EndRideResult
import app.support2.buildApiErrorRoute
import kotlinx.coroutines.delay as delayMillis
import app.support2.endRideRoute
import tormevan.app.ui.screens.endride.EndRideArgs
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.vehicle.VehicleStatusEndingRideResponse

internal suspend fun handleEndRideResponseCoroutine(
    viewModel: VehicleMapViewModel,
    response: VehicleStatusEndingRideResponse,
    vehicleId: Int,
    isShared: Boolean,
) {
    val message = response.message
    if (response.status == "RIDE_ENDED") {
        viewModel.navigator.setResult(
            EndRideResult(vehicleId, "SHARING"),
            "EndRideNavigationResult",
            "homeRoute",
        )
        // The result is posted even without a message, and the dialog opens only for a non-null
        // one.
        message?.let {
            viewModel.navigator.navigate(
                buildApiErrorRoute(
                    dialogArgs = DialogArgs(
                        message = it,
                    ),
                ),
            )
        }
    } else {
        val vehicle = response.vehicle
        // Because canEndRide is nullable, null counts as not allowed and falls through to the
        // error dialog.
        if (response.canEndRide == true && vehicle != null) {
            val endRideArgs = EndRideArgs(
                vehicleId = vehicle.id,
                vehicleType = "SHARING",
                brandModel = vehicle.brandModel,
                givenDistance = response.givenDistance,
                isShared = isShared,
            )

            if (response.endRideInSheet == true) {
                viewModel.sendShareState.send(endRideArgs)
            } else {
                viewModel.navigator.navigate(
                    endRideRoute(
                        endRideArgs = endRideArgs,
                    )
                )
                delayMillis(100)
            }
        } else {
            viewModel.navigator.navigate(
                buildApiErrorRoute(
                    dialogArgs = DialogArgs(
                        message = message.orEmpty(),
                    ),
                ),
            )
        }
    }
}
