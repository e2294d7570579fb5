/*
 * Turns a vehicle status response into exactly one outcome. It either tracks an event, opens ID
 * verification, opens the wallet after an optional error dialog, passes the vehicle to the caller,
 * or shows an error dialog. Conditions are tested in a fixed order and only the first match runs.
 */
package app.payment2

import app.navigation2.NavigationHost
import app.support2.buildApiErrorRoute
import app.support2.toWalletRoute as walletRoute
import app.navbuilder.idVerificationRequiredRoute
import o8.LogBuffer
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredArgs
import tormevan.app.ui.screens.wallet.WalletArgs
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.app.data.vehicle.Vehicle
import tormevan.rider.data.vehicle.VehicleStatusResponse
import app.logging.DebugLogger

class VehicleStatusHandler(
    val navigator: NavigationHost,
    val helper: Analytics,
) {
    suspend fun handleVehicleStatus(
        response: VehicleStatusResponse,
        onVehicle: suspend (Vehicle) -> Unit,
    ) {
        // Order matters: an `actionRequired` response is only tracked even if it also allows
        // riding, and ID verification wins over payment or top-up.
        when {
            response.actionRequired -> {
                helper.track("SHARING", response.message)
            }

            // Comparing with true treats a null flag as false; the `canRide` test below works the
            // same way.
            response.idVerificationRequired == true -> {
                val route = idVerificationRequiredRoute(IdVerificationRequiredArgs(response.verificationData))
                navigator.launchEvent(route)
            }

            response.paymentRequired || response.topUpRequired -> {
                // A null or empty message skips the dialog, but the wallet route is launched
                // either way, with `topUpRequired` forwarded into `WalletArgs`.
                response.message?.takeIf { it.isNotEmpty() }?.let {
                    navigator.launchEvent(buildApiErrorRoute(DialogArgs(it)))
                }
                navigator.launchEvent(
                    walletRoute(
                        WalletArgs("SHARING", response.topUpRequired, true),
                    ),
                )
            }

            response.canRide == true -> {
                // The fallback runs only when `vehicle` is null, since `onVehicle` returns `Unit`.
                // The error is recorded rather than thrown, so the caller simply gets no vehicle.
                response.vehicle?.let {
                    onVehicle(it)
                } ?: run {
                    val error = Throwable("Vehicle should not be null")
                    DebugLogger.logError()
                    LogBuffer.getInstance().recordException(error)
                }
            }

            else -> {
                // A response matching no flag shows an error dialog, with an empty message when
                // none was sent.
                val message = response.message ?: ""
                val route = buildApiErrorRoute(DialogArgs(message))
                navigator.launchEvent(route)
            }
        }
    }
}
