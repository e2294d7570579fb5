/*
 * Validates a start and end date range through the booking repository. It runs ResponseFetcher on
 * the repository dispatcher, with WaitSuspend as onFailure, suspends until the first result
 * arrives, and discards that result.
 */
package app.rental.booking

import app.network.fetch.ResponseFetcher
import app.rental.api.ValidateDateRangeSuspend
import app.rental.api.WaitSuspend
import kotlinx.coroutines.flow.first

internal suspend fun loadPairCoroutine(viewModel: RentCalendarViewModel, startDate: String, endDate: String): Unit {
    val repo = viewModel.bookingRepository
    ResponseFetcher(
        onRequest = { repo.ValidateDateRangeSuspend(startDate, endDate) },
        dispatcher = repo.dispatcher,
        onFailure = { repo.WaitSuspend() },
    ).resultFlow.first()
}
