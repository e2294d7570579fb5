/*
 * Runs the repository refresher's onRefresh, as RefreshContinuation does, suspending until it
 * finishes.
 */
package tutorial

internal class ReloadContinuation(
    private val tutorialRepository: TutorialRepository
) {
    suspend operator fun invoke() {
        tutorialRepository.refresher.onRefresh()
    }
}
