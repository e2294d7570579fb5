package app.rental

import app.fleet.FleetStatus
import app.network.fetch.ResponseFetcher
import app.rental.api.ModelDetailsSuspend
import app.rental.api.ResetSuspend
import tormevan.rider.data.rent.ModelDetailsBody

/**
 * Builds the model-details request from the chosen zones, dates and model, and runs it through a
 * fetcher with a retry limit of 20.
 */
class LoadModelDetails(
    private val viewModel: ZoneMapViewModel,
    private val dimensions: RentalZones,
    private val modelLabels: RentalDates,
    private val modelId: Int?
) {
    suspend operator fun invoke(): Any? {
        // Read once before the request is built, so a later package change does not alter this
        // request.
        val selectedPackageId = viewModel.selectedPackageId
        val repository = viewModel.repository
        return kotlin.jvm.internal.D_2.k0(
            ResponseFetcher(
                ModelDetailsSuspend(
                    repository = repository,
                    requestProvider = {
                        val fleetStatus =
                            kotlin.jvm.internal.D_2.k0(viewModel.userLocationSource.data()) as FleetStatus
                        ModelDetailsBody(
                            startingZoneId = dimensions.startZoneId,
                            endingZoneId = dimensions.endZoneId,
                            startDate = modelLabels.startDate,
                            endDate = modelLabels.endDate,
                            modelId = modelId!!,
                            batteries = Bd.s_2.y0(viewModel.slotState.value),
                            packageId = if (selectedPackageId > 0) selectedPackageId else null,
                            couponCode = fleetStatus.code
                        )
                    },
                    requestBuilder = null),
                repository.dispatcher,
                null,
                ResetSuspend(
                    requestBuilder = repository,
                    responseParser = null),
                20
            ).result
        )
    }
}
