/*
 * Applies a booking result to the map view model. An error may update the payment method, then
 * either forwards its message as an event or navigates and shows a dialog. It may also clear the
 * ride fetcher's error, restart the rent job or replace zones. A success stores the rental and
 * vehicle and triggers a ride fetch.
 */
package app.rental

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.navigation.typecast.idVerificationDestination
import response.BookVehicleResponse
import app.support2.buildApiErrorRoute
import app.support2.toWalletRoute
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredArgs
import tormevan.app.ui.screens.wallet.WalletArgs
import tormevan.core.data.DialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.app.data.rent.BookVehicleResponseError
import tormevan.app.data.rent.BookVehicleResponseSuccess

internal suspend fun ZoneMapViewModel.handleBookVehicleResponse(response: BookVehicleResponse) {
    // Any response that is neither the error nor the success type is ignored.
    when (response) {
        is BookVehicleResponseError -> {
            val errorModel = response as BookVehicleResponseError
            val paymentMethod = errorModel.paymentMethod

            // Update payment method selection if provided
            if (paymentMethod != null) {
                this.confirmationState.value = paymentMethod
            }

            // When forwardError is set, the message is only sent as a RENTAL event. No navigation
            // or dialog happens, but the error code, client action and zone steps below still run.
            if (errorModel.forwardError) {
                vehicleRepository.sendEvent("RENTAL", errorModel.message, null, null, null)
            } else {
                // ID verification takes priority over the wallet. If neither condition holds,
                // nothing is navigated and only the dialog below can appear.
                when {
                    errorModel.isIdVerificationRequired == true -> {
                        // Navigate to ID verification
                        routeNavigator.launchEvent(
                            idVerificationDestination(IdVerificationRequiredArgs(errorModel.verificationInfo))
                        )
                    }
                    // The wallet opens with the insufficientFunds flag, so it can tell a funding
                    // shortfall from a plain openWallet request.
                    errorModel.insufficientFunds || errorModel.openWallet -> {
                        // Navigate to wallet
                        routeNavigator.launchEvent(
                            toWalletRoute(WalletArgs("RENTAL", errorModel.insufficientFunds, true))
                        )
                    }
                }

                // Show dialog if error message exists
                errorModel.message?.takeIf { it.isNotEmpty() }?.let { message ->
                    routeNavigator.launchEvent(
                        buildApiErrorRoute(
                            DialogArgs(
                                message = message,
                                icon = DialogIcon.EmojiDialogIcon(text = "\u2757")
                            )
                        )
                    )
                }
            }

            // Handle specific error actions
            when (errorModel.errorCode) {
                "booking_active" -> {
                    // An active booking clears the current ride fetcher's error state.
                    currentRideFetcher.clearError()
                }
            }

            // Handle UI actions
            when (errorModel.clientAction) {
                "REFRESH" -> startRentJob(viewModelScope)
            }

            // New zones from the error, when present, are pushed to the zone request source.
            errorModel.zones?.let { zones ->
                zoneRequestSource.update(zones)
            }
        }
        is BookVehicleResponseSuccess -> {
            // Rental and vehicle are stored before the fetcher is poked, so the fetch that follows
            // sees the new rental.
            this.rentalState.value = response.rental
            this.selectedVehicleState.value = response.vehicle

            this.currentRideFetcher.clearError()
            // The current elapsedRealtime value is offered to retryAt without suspending. The
            // result of trySend is not checked.
            this.currentRideFetcher.retryAt.trySend(SystemClock.elapsedRealtime())
        }

        else -> {}
    }
}
