/*
 * Requests a booking extension for the given id through ResponseFetcher on the booking
 * repository's dispatcher, with DelaySuspend as onFailure. It returns the first value the result
 * flow emits as an ExtendBookingResponse.
 */
package app.rental.booking

import app.network.fetch.ResponseFetcher
import app.rental.api.DelaySuspend
import app.rental.api.ExtendBookingSuspend
import tormevan.rider.data.rent.ExtendBookingResponse
import kotlinx.coroutines.flow.first

internal suspend fun loadStringCoroutine(viewModel: RentCalendarViewModel, id: String): ExtendBookingResponse {
    val repo = viewModel.bookingRepository
    val result =
        ResponseFetcher(
            onRequest = { repo.ExtendBookingSuspend(id) },
            dispatcher = repo.dispatcher,
            onFailure = { repo.DelaySuspend() },
        ).resultFlow.first()
    return result
}
