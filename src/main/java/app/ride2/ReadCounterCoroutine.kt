/*
 * Fetches the pending minutes from the share API, stores them on the view model and returns them.
 */
package app.ride2

class ReadCounterCoroutine(
    private val viewModel: ShareViewModel
) : suspend () -> Int {
    override suspend fun invoke(): Int {
        val count = viewModel.shareApi.fetchPendingMinutes()
        viewModel.pendingMinutes = count
        return count
    }
}
