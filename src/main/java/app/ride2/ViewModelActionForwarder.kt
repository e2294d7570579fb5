/*
 * Runs one of four actions on a ShareViewModel, chosen by kind: start adding a ride and preselect
 * a vehicle, open the wallet or payment method screen, open the code scanner, or empty
 * selectedVehicleTypes.
 */
package app.ride2

import tormevan.app.ui.screens.codescan.ScanCodeArgs
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.app.ui.screens.wallet.WalletArgs
import app.support2.AppHelpers.buildScanCodeRoute as scanCodeDestination
import app.support2.toWalletRoute as walletDestination
import app.navigation.routes.toRoute as paymentMethodDestination

internal class ViewModelActionForwarder(
    private val kind: Int,
    private val receiver: ShareViewModel
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                receiver.isAddingRide.value = true
                // Preselection needs group rides enabled; otherwise the selected vehicle is
                // cleared.
                val groupRideEnabled = receiver.groupRideSettings.isEnabled()
                val selectedVehicleId = receiver.selectedVehicleId
                if (groupRideEnabled) {
                    val value = receiver.groupRideState.vehicles.value
                    var vehicleId: String? = null
                    if (value != null) {
                        // Takes the first vehicle whose groupRideCount is non-null and above zero;
                        // for example, counts [null, 0, 2, 3] pick the third vehicle.
                        val vehicle = value.firstOrNull { it.groupRideCount != null && it.groupRideCount!! > 0 }
                        if (vehicle != null) {
                            vehicleId = vehicle.id
                        }
                    }
                    // Stays null when the list is null or no vehicle qualifies, so an earlier
                    // selection is cleared.
                    selectedVehicleId.value = vehicleId
                } else {
                    selectedVehicleId.value = null
                }
            }
            1 -> {
                val value = receiver.selectedPaymentMethod.value
                if (value != null) {
                    val action = value.action
                    // Only these two action strings navigate, both with "SHARING" args; any other
                    // action, or no selected payment method, does nothing.
                    val openWallet = action == "OPEN_WALLET"
                    val events = receiver.navigationEvents
                    if (openWallet) {
                        events.navigate(walletDestination(WalletArgs("SHARING")))
                    } else if (action == "OPEN_PAYMENT_METHOD") {
                        events.navigate(paymentMethodDestination(PaymentMethodArgs("SHARING")))
                    }
                }
            }
            2 -> {
                val destination = scanCodeDestination(ScanCodeArgs(isFromScanButton = true))
                receiver.navigationEvents.navigate(destination)
            }
            else -> receiver.selectedVehicleTypes.value = emptyList()
        }
    }
}
