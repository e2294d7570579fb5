/*
 * Suspending step that asks the view model's config to delete the user.
 */
package app.account

class DeleteAccountCoroutine(
    private val viewModel: ChallengeViewModel
) {
    suspend fun run() {
        viewModel.config.deleteUser()
    }
}
