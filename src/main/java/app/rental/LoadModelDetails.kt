/*
 * Fetches model details for a chosen zone pair, date range and model, suspending until the
 * fetcher's first result and returning it untyped.
 */
package app.rental

import app.fleet.FleetStatus
import app.network.fetch.ResponseFetcher
import app.rental.api.ModelDetailsSuspend
import app.rental.api.ResetSuspend
import tormevan.app.data.rent.ModelDetailsBody
import kotlinx.coroutines.flow.first

class LoadModelDetails(
    private val viewModel: ZoneMapViewModel,
    private val dimensions: RentalZones,
    private val modelLabels: RentalDates,
    private val modelId: Int?
) {
    suspend operator fun invoke(): Any? {
        val selectedPackageId = viewModel.selectedPackageId
        val repository = viewModel.repository
        return ResponseFetcher(
                { repository.ModelDetailsSuspend {
                        // The first value from the location source is cast to FleetStatus, so any
                        // other type throws ClassCastException.
                        val fleetStatus =
                            viewModel.userLocationSource.getSource().first() as FleetStatus
                        ModelDetailsBody(
                            dimensions.startZoneId!!,
                            dimensions.endZoneId!!,
                            modelLabels.startDate,
                            modelLabels.endDate,
                            modelId!!,
                            Bd.s_2.y0(viewModel.slotState.value),
                        )
                    } },
                repository.dispatcher,
                null,
                { repository.ResetSuspend() },
            ).resultFlow.first()
    }
}
