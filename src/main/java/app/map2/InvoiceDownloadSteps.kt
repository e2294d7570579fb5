/*
 * Two suspending steps that take the ride history details view model and run around the invoice
 * request.
 */
package app.map2

/*
 * The invoice download's steps around its request (InvoiceDownloadHandler), written from their
 * caller: the start step shows the loading flag, which the end step (CodeInputDispatcher kind 10)
 * clears; the success step has nothing more to do, the file being saved by the request.
 */

suspend fun loadRide(viewModel: RideHistoryDetailsViewModel) {
    // Written straight through value, so observers of loading see it at once.
    viewModel.loading.value = true
}

suspend fun loadTutorial(viewModel: RideHistoryDetailsViewModel) {
}
