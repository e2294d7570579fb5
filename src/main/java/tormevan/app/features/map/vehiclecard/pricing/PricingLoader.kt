/*
 * Fills a pricing view model from its repository and clears its loading flag on every path,
 * logging failures instead of throwing them.
 */
package tormevan.app.features.map.vehiclecard.pricing

import logging.Logger

/**
 * Loads the pricing of the dialog's vehicle (or vehicle model) into [viewModel]'s pricing; loading
 * ends either way, so a failed load shows empty lists.
 */
suspend fun loadPricing(viewModel: VehiclePricingViewModel) {
    try {
        viewModel.pricing.value = viewModel.repository.vehiclePricing(viewModel.vehicleId, viewModel.isModelId)
    } catch (e: Exception) {
        // Every Exception is caught here, so a failed call leaves the pricing value unassigned.
        Logger.log("Vehicle pricing failed: $e")
    } finally {
        viewModel.isLoading.value = false
    }
}
