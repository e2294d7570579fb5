/*
 * Suspending step that runs the view model dispatcher's processing.
 */
package app.account

class DeleteAccountActionCoroutine(
    private val viewModel: ChallengeViewModel
) {
    suspend fun run() {
        viewModel.dispatcher.process()
    }
}
