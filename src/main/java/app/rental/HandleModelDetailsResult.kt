/*
 * Applies a model-details response to the view model: success stores the model, pricing and any
 * package id; an error reports field errors, if present, and shows its title and message.
 */
package app.rental

import androidx.compose.runtime.snapshots.Snapshot
import app.rental.api.ModelDetailsResult
import tormevan.rider.data.rent.ModelDetailsResponseError
import tormevan.rider.data.rent.ModelDetailsResponseSuccess

class HandleModelDetailsResult(private val viewModel: ZoneMapViewModel) {
    suspend operator fun invoke(response: ModelDetailsResult) {
        when (response) {
            is ModelDetailsResponseSuccess -> {
                viewModel.rentVehicleState.value = response.model
                viewModel.paymentState.value = response.pricing
                val pkgId = response.packageId
                if (pkgId != null) {
                    // Set inside a mutable snapshot so Compose readers see the change applied at
                    // once; a null package id leaves the earlier selection as it was.
                    Snapshot.withMutableSnapshot { viewModel.selectedPackageId = pkgId.toInt() }
                }
            }

            is ModelDetailsResponseError -> {
                response.errors?.let { viewModel.zoneRequestSource.report(it) }
                viewModel.sessionRepository.showError(response.title, response.message)
            }
        }
    }
}
