package history

import kotlinx.coroutines.withContext
import tormevan.app.data.ridehistory.RideHistoryListResponse
import triphistory.TripHistoryRepository

/** Reads the rider's past rides page by page through the trip history [repository]. */
class RideHistoryUseCase(private val repository: TripHistoryRepository) {

    /** Page [page] (from 1) of the rides of the control flow [controlFlow]. */
    suspend fun loadPage(page: Int, controlFlow: String): RideHistoryListResponse =
        withContext(repository.dispatcher) { repository.api.getRideHistory(page, controlFlow) }
}
