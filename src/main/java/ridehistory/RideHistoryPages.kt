/*
 * Loads pages of ride history in the caller's scope, and detaches the list's page listener once
 * the coroutine observing it is cancelled.
 */
package ridehistory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import tormevan.app.data.ridehistory.RideHistoryListResponse
import tormevan.app.features.ride.history.RideHistoryListViewModel
import tormevan.app.paginationrecyclerview.PaginationRecyclerView

/**
 * Reads page [page] of the rider's past rides in [lifecycleScope] (the answer is dropped when the
 * screen goes): [onSuccess] gets it, and after a page with no next one [RideHistoryListViewModel.isLastPage]
 * is set; a failure goes to [onError].
 */
fun RideHistoryListViewModel.loadRideHistoryPage(
    page: Int,
    onSuccess: (RideHistoryListResponse) -> Unit,
    lifecycleScope: CoroutineScope,
    onError: (Throwable) -> Unit,
) {
    lifecycleScope.launch {
        // safeApiCall runs loadPage with the list's control flow. isLastPage is set before
        // onSuccess, so the callback already sees the new value.
        safeApiCall(
            { historyUseCase.loadPage(page, controlFlowArgs.controlFlow) },
            { response ->
                isLastPage = !response.page.hasNext
                onSuccess(response)
            },
            { onError(it); false },
        )
    }
}

/**
 * While the screen shows, the list hands the pages it reaches to the screen; when the screen's view
 * goes, the list stops telling it.
 */
suspend fun PaginationRecyclerView.observeRideHistory() {
    try {
        // Suspends until the caller's scope is cancelled; the function never returns normally.
        awaitCancellation()
    } finally {
        // Placed in finally so it runs on cancellation. An empty listener replaces the current
        // one, so later page changes reach no one.
        setOnPageChangeListener(object : xv.OnPageChangeListener {
            override fun onPageChanged(page: Int) {}
        })
    }
}
