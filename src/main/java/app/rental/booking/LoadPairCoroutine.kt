package app.rental.booking

import app.network.fetch.ResponseFetcher
import kotlinx.coroutines.flow.first

internal suspend fun loadPairCoroutine(viewModel: RentCalendarViewModel, startDate: String, endDate: String): Unit {
    val repo = viewModel.bookingRepository
    // Suspends until the fetcher emits once, then discards the value, so only completion is
    // returned.
    ResponseFetcher(
        fetchOperation = { validateDateRangeSuspend(repo, startDate, endDate) },
        dispatcher = repo.dispatcher,
        delayHelper = { waitSuspend(repo) },
    ).resultFlow.first()
}
