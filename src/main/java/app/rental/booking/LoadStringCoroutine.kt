package app.rental.booking

import app.network.fetch.ResponseFetcher
import kotlinx.coroutines.flow.first

internal suspend fun loadStringCoroutine(viewModel: RentCalendarViewModel, id: String): String {
    val repo = viewModel.bookingRepository
    // Only the first result from the fetcher's flow is returned; the call suspends until one
    // arrives.
    val result =
        ResponseFetcher(
            fetchOperation = { extendBookingSuspend(repo, id) },
            dispatcher = repo.dispatcher,
            delayHelper = { delaySuspend(repo) },
        ).resultFlow.first()
    return result
}
