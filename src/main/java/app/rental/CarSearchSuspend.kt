/*
 * Fetches an id from the zone request source, then builds a ResponseFetcher around the
 * available-cars call for the start zone and dates. The fetcher runs on the repository dispatcher,
 * with the repository's RentalWaitSuspend as its last call.
 */
package app.rental

import app.network.fetch.ResponseFetcher
import app.rental.api.AvailableCarsSuspend
import app.rental.api.RentalWaitSuspend
import kotlinx.coroutines.flow.first

class CarSearchSuspend(
    private val viewModel: ZoneMapViewModel,
    private val searchArea: RentalZones,
    private val request: RentalDates,
) {

    suspend operator fun invoke(): Any? {
        val status = viewModel.zoneRequestSource.fetchId()
        // Suspends until the result flow emits once and returns that first value; startZoneId must
        // be non-null.
        return ResponseFetcher(
            { viewModel.repository.AvailableCarsSuspend(
                searchArea.startZoneId!!,
                status,
                request.startDate,
                request.endDate,
                0
            ) },
            viewModel.repository.dispatcher,
            null,
            { viewModel.repository.RentalWaitSuspend() },
        ).resultFlow.first()
    }

}
